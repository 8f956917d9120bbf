// Stands in for the feedback SDK's form.
package com.lorrovia.sdk.ubform.sdk.form

class Form(val formId: String)
