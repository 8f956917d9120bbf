package com.norsazo.nixcolorscanner

/** Names the colour sensor screen in analytics. */
class NixColorDetectorScreen
