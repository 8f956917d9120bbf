// Stands in for the consent SDK's IAB vendor screen under the name the data migrators import.
package com.norsazo.viewmodels.fragmentviewmodel

typealias IabConsentFragment = app.ui.clicks.IabConsentFragment
