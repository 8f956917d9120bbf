package com.norsazo.views.fragments.login

/** Ties a consent screen opened from the login screen to that screen ([fragment]), to restore it once the consent screen is done. */
class LoginCallback(val fragment: LoginFragment)
