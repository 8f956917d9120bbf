// Stands in for the feedback SDK's stored default event.
package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

data class DefaultEvent(val formId: String?, val timestamp: Long?)
