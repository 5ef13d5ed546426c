/*
 * Lets the installer pick a number of areas or rooms from 1 to 10 and type free-text variations.
 * It then passes both to InstallationCertificateConfirmActivity and closes itself.
 * setSpinnerNoOfRooms runs at the end of onCreate; it fills the spinner and updates selNoOfRooms
 * on every selection. The generate button calls confirmProtectionLevel, which reads that field and
 * either opens the next screen or shows a toast.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.views.fragments.HelpMainFragment
import kotlinx.android.synthetic.main.activity_installation_certificate.*

class InstallationCertificateActivity : AppCompatActivity() {
    // Holds the text of the spinner's current entry. It stays empty until the listener first
    // fires, and confirmProtectionLevel treats empty the same as the prompt.
    var selNoOfRooms: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installation_certificate)
        btnClose.setOnClickListener { finish() }
        brnGenerateCertificate.setOnClickListener {
            confirmProtectionLevel();
        }
        btnHelp.setOnClickListener { view ->
            HelpMainFragment.newInstance("installation_certificate").show(supportFragmentManager, "HelpMainFragment")
        }
        setSpinnerNoOfRooms()
    }

    fun setSpinnerNoOfRooms() {
        val numberofrooms = ArrayList<String>()
        // The prompt sits at index 0 so the spinner opens on it rather than on a real count;
        // confirmProtectionLevel rejects it by comparing against the prompt text.
        numberofrooms.add(getString(R.string.select_number_of_areas_rooms));
        numberofrooms.add("1")
        numberofrooms.add("2")
        numberofrooms.add("3")
        numberofrooms.add("4")
        numberofrooms.add("5")
        numberofrooms.add("6")
        numberofrooms.add("7")
        numberofrooms.add("8")
        numberofrooms.add("9")
        numberofrooms.add("10")
        // The adapter's list positions match the spinner positions, so getItem(pos) in the
        // listener returns the text shown; for example, position 3 gives "3".
        val dataAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, numberofrooms)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerNoOfRooms.adapter = dataAdapter
        spinnerNoOfRooms.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // Only the text is kept, not the position, so the value later parsed is the
                // visible label.
                selNoOfRooms = dataAdapter.getItem(pos).toString()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }


    fun confirmProtectionLevel() {
        // Only the entries "1" to "10" get past this check, so parseInt below cannot throw for
        // them. The check compares against the prompt string as shown in the active
        // locale.
        if (selNoOfRooms.isNotEmpty() && selNoOfRooms != getString(R.string.select_number_of_areas_rooms)) {
            val intent = Intent(this, InstallationCertificateConfirmActivity::class.java)
            // Sent as an Int under "noOfRooms"; for example, picking "7" sends 7.
            intent.putExtra("noOfRooms", Integer.parseInt(selNoOfRooms))
            intent.putExtra("variations", edtVariations.text.toString())
            startActivity(intent)
            // Finishing here means that going back from the confirm screen does not return to this
            // one.
            finish()
        } else {
            Toast.makeText(this, getString(R.string.select_number_of_areas_rooms_to_continue), Toast.LENGTH_SHORT).show()
        }
    }
}
