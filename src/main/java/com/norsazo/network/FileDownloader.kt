package com.norsazo.network

/** Writes downloaded data files into the app's storage folder named after [packageName]. */
class FileDownloader(val packageName: String)
