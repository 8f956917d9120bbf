package com.norsazo.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norsazo.ie.duluxtrade.R

/**
 * The launcher activity: the app's screens are fragments shown in its content container.
 */
open class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
