/*
 * Shows a device diagnostics summary inside DiagnosticsInformationOverview1. Once the activity is
 * created it posts the host's encoded buffer through PostDiagnosticsRepository and observes the
 * returned LiveData. On a successful reply it parses the JSON into PostDiagnostics, passes it to
 * Diagnostics.setInformation, and copies the values in Diagnostics.currentinfo into the text
 * views. The host reference set in onAttach must exist before information runs, and the host's
 * progress overlay is hidden once any non-null reply arrives.
 */
package com.velretec.installer.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Diagnostics
import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.model.PostDiagnostics
import com.velretec.installer.repositories.repository.PostDiagnosticsRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.DiagnosticsInformationOverview1
import com.google.gson.Gson
import com.google.gson.JsonElement

class InformationFragment : Fragment() {
    lateinit var  date : TextView
    /**
     * Set in onAttach, which runs before onActivityCreated, so information can read mBufferEncoded
     * and the progress view from it.
     */
    lateinit var ACTIVITY: DiagnosticsInformationOverview1
    lateinit var listDiagnostics:ArrayList<Diagnostics>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.activity_diagnostics_information_fragment, container, false
        )
    }

    /**
     * The cast throws ClassCastException for any other host, so this fragment can only be attached
     * to DiagnosticsInformationOverview1.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ACTIVITY = context as DiagnosticsInformationOverview1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer writes to date, so date must be assigned before the first reply is
        // delivered; reading a lateinit before assignment throws
        // UninitializedPropertyAccessException.
        information()
        date = requireView().findViewById(R.id.textDate)
       var txtfirmware:TextView=requireView().findViewById(R.id.txtfirmware)
      var txtbatterylevel:TextView=requireView().findViewById(R.id.txtbatterylevel)
        var txtbtryimpedence:TextView=requireView().findViewById(R.id.txtbtryimpedence)
        var txtminCO:TextView=requireView().findViewById(R.id.txtminCO)
        var txtavgCO:TextView=requireView().findViewById(R.id.txtavgCO)
        var txtmaxCO:TextView=requireView().findViewById(R.id.txtmaxCO)
    }
    fun information()
    {
        // Observed with viewLifecycleOwner, so the callback runs only while the view is at least
        // started and the observer is removed when the view is destroyed, which keeps requireView
        // valid inside it.
        PostDiagnosticsRepository.postDiagnostics(activity?.baseContext,1,2,"test",ACTIVITY.mBufferEncoded)
            .observe(viewLifecycleOwner, Observer { response: JsonResponse? ->
                if (response != null) {
                    // The overlay is hidden for any non-null reply, error codes included, but
                    // stays visible if the LiveData delivers null.
                    ACTIVITY.findViewById<RelativeLayout>(R.id.progressLayoutStep1Screen12).setVisibility(View.GONE)
                    // Only a RESPONSE_OK code with a body is parsed; any other reply leaves the
                    // views and Diagnostics untouched.
                    if (response.code == Constants.RESPONSE_OK && response.response != null) {
                        // The body is cast to a Gson JsonElement and mapped by field name onto
                        // PostDiagnostics; a body of another type makes the cast throw.
                        val postDiagnostics: PostDiagnostics = Gson().fromJson(response.response as JsonElement, PostDiagnostics::class.java)
                                    // The views below read Diagnostics.currentinfo rather than
                                    // postDiagnostics, so they show whatever state this call
                                    // leaves in Diagnostics.
                                    Diagnostics.setInformation(postDiagnostics)
                                   // The raw DateTimeManuf value is formatted as day/month/year
                                   // with a 24-hour clock and seconds.
                                   date.setText( (Utility.formatDateTimeManufTripDate(Diagnostics.currentinfo.DateTimeManuf,"dd/MM/yyyy HH:mm:ss")))
                                        requireView().findViewById<TextView>(R.id.txtfirmware)
                                            .setText(Diagnostics.currentinfo.Firmware)
                                    requireView().findViewById<TextView>(R.id.txtbatterylevel)
                                            .setText(Diagnostics.currentinfo.CurrentBatteryLevel.toString())
                                    requireView().findViewById<TextView>(R.id.txtbtryimpedence)
                                            .setText(Diagnostics.currentinfo.CurrentBatteryImpedance.toString())
                                        // txtcoppm shows the overall average CO and the three rows
                                        // after it show the month's minimum, average and maximum;
                                        // temperature and humidity follow the same layout.
                                        requireView().findViewById<TextView>(R.id.txtcoppm)
                                            .setText(Diagnostics.currentinfo.AverageCO.toString())
                                        requireView().findViewById<TextView>(R.id.txtminCO)
                                            .setText(Diagnostics.currentinfo.MonthCOMin.toString())
                                    requireView().findViewById<TextView>(R.id.txtavgCO)
                                            .setText(Diagnostics.currentinfo.MonthCOAvg.toString())
                                    requireView().findViewById<TextView>(R.id.txtmaxCO)
                                            .setText(Diagnostics.currentinfo.MonthCOMax.toString())
                                    requireView().findViewById<TextView>(R.id.texttemperatureppm).setText(Diagnostics.currentinfo.AverageTemp.toString())
                                    requireView().findViewById<TextView>(R.id.txtmintemp).setText(Diagnostics.currentinfo.MonthTempMin.toString())
                                    requireView().findViewById<TextView>(R.id.txtavgtemp).setText(Diagnostics.currentinfo.MonthTempAvg.toString())
                                    requireView().findViewById<TextView>(R.id.txtmaxtemp).setText(Diagnostics.currentinfo.MonthTempMax.toString())
                                    requireView().findViewById<TextView>(R.id.txthumdityppm).setText(Diagnostics.currentinfo.AverageHumidity.toString())
                                    requireView().findViewById<TextView>(R.id.txtminhumidity).setText(Diagnostics.currentinfo.MonthHumidityMin.toString())
                                    requireView().findViewById<TextView>(R.id.txtavghumidity).setText(Diagnostics.currentinfo.MonthHumidityAvg.toString())
                                    requireView().findViewById<TextView>(R.id.txtmaxhumdity).setText(Diagnostics.currentinfo.MonthHumidityMax.toString())
                                    // Counts and identifiers are shown through toString, with no
                                    // units or formatting.
                                    requireView().findViewById<TextView>(R.id.txtdeviceid).setText(Diagnostics.currentinfo.UnitID.toString())
                                    requireView().findViewById<TextView>(R.id.txtnoofalarm).setText( Diagnostics.currentinfo.AlarmEventCount.toString())
                                    requireView().findViewById<TextView>(R.id.txtnoofselftest).setText(Diagnostics.currentinfo.SelfTestCount.toString())
                                    requireView().findViewById<TextView>(R.id.txttotalalarmtime).setText(Diagnostics.currentinfo.TotalTimeInAlarm.toString())
                                    requireView().findViewById<TextView>(R.id.txtnoofonoffbase).setText( Diagnostics.currentinfo.ActivationCount.toString())


                            }
                        }
                    })

            }
    }
