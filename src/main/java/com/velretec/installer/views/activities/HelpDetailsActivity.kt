/*
 * Shows one help question and its answer, taken from the "title" and "answer" extras of the
 * starting Intent. It has a close button and a button that opens the contact page in a browser.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R

class HelpDetailsActivity : AppCompatActivity() {
    var helpTitle = ""
    var helpAnswer = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_details)

        if(intent != null) {
            // A missing extra leaves the field as an empty string, so the view shows blank text
            // rather than "null".
            if (intent.getStringExtra("title") != null) {
                helpTitle = intent.getStringExtra("title").toString()
            }
            if (intent.getStringExtra("answer") != null) {
                helpAnswer = intent.getStringExtra("answer").toString()
            }
        }

        findViewById<TextView>(R.id.txtSheetHeader).text = helpTitle
        findViewById<TextView>(R.id.txtAnswer).text = helpAnswer

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btnGetInTouch).setOnClickListener {
            // ACTION_VIEW hands the fixed contact page to whichever app handles web links, and
            // finish() closes the help screen behind it.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.alarmvendor.example/home/contact/"))
            startActivity(browserIntent)
            finish()
        }
    }
}
