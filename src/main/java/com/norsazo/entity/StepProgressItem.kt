package com.norsazo.entity

/** A checkout step: its title and state (1 done, 0 current, -1 still to come). */
class StepProgressItem(val name: String, val state: Int)
