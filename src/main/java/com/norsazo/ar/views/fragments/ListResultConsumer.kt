package com.norsazo.ar.views.fragments

/** The added-colours list after a delete: kind 2 leaves the screen once it is empty (UiUpdateConsumer kind 2). */
typealias ListResultConsumer = UiUpdateConsumer
