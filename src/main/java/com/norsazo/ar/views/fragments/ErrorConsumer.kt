package com.norsazo.ar.views.fragments

/** Error consumer by kind; the same class as [ErrorHandlerConsumer] (8 prints the error). */
typealias ErrorConsumer = ErrorHandlerConsumer

/** Error consumer by kind; the same class as [ErrorHandlerConsumer] (9 drops the error). */
typealias FailureConsumer = ErrorHandlerConsumer
