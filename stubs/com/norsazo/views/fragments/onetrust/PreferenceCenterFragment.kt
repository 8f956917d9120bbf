// Stands in for the consent SDK's preference centre screen.
package com.norsazo.views.fragments.onetrust

import com.onetrust.otpublishers.headless.UI.ConsentScreen

class PreferenceCenterFragment : ConsentScreen()
