/*
 * Shows a paged list of diagnostics events for the hosting DiagnosticsInformationOverview1
 * activity, moved only by buttons. After the view exists, information() sets up a RecyclerView
 * that cannot scroll and requests diagnostics from PostDiagnosticsRepository. On an OK response it
 * rebuilds Eventlist from the server events plus entries built from low-level alarms, alarms and
 * self-test times. setupEventsAdapter then sizes cells and pages from the measured list height.
 * showCurrentPage, which next() and previous() also call, scrolls to the chosen page and writes
 * page numbers onto the buttons. Eventlist is one shared list, passed to the adapter when it is
 * created and again through setEvents.
 */
package com.velretec.installer.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Diagnostics
import com.velretec.installer.repositories.model.PostDiagnosticsEvents
import com.velretec.installer.repositories.repository.PostDiagnosticsRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.DiagnosticsInformationOverview1
import com.velretec.installer.views.adapters.EventListadapter
import com.velretec.installer.views.adapters.WrapContentLinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class EventFragment : Fragment() {

    lateinit var recyclerView: RecyclerView
    /**
     * -1 means not yet computed; setupEventsAdapter fills it only while it is below 1, so the
     * first computed height is kept on later calls.
     */
    private var cellHeight = -1

    var eventsAdapter: EventListadapter? = null

    /**
     * 1-based page index; showCurrentPage clamps it into 1..totalPages when there are events and
     * sets it to 0 when there are none.
     */
    var currentPage = 1

    var totalPages = 1
    /**
     * Replaced on each setupEventsAdapter call by the number of 350-pixel rows that fit the list
     * height.
     */
    var itemsPerPage = 2
    var nextButton: Button? = null
    var nextimageButton: ImageView? = null
    var previousButton: Button? = null
    var previousimageButton: ImageView? = null
    /**
     * Set in onAttach, which runs before onCreateView and onActivityCreated read it.
     */
    lateinit var ACTIVITY: DiagnosticsInformationOverview1
    /**
     * Refilled on each OK response and passed to the adapter both at creation and through
     * setEvents.
     */
    var Eventlist: ArrayList<PostDiagnosticsEvents> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ACTIVITY.locationdevice
        return inflater.inflate(
            R.layout.activity_diagnostics_event_fragment,
            container,
            false
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException for any other context, so this fragment can only be
        // hosted by DiagnosticsInformationOverview1.
        ACTIVITY = context as DiagnosticsInformationOverview1
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



        // The view from onCreateView exists by now; a text button and an image for each direction
        // share the same handlers.
        nextButton =view?.findViewById(R.id.next)
        previousButton =
            view?.findViewById(R.id.previous)
        nextimageButton =
            view?.findViewById(R.id.next1)
        previousimageButton =
            view?.findViewById(R.id.previous1)

        nextButton?.setOnClickListener {
            next()
        }
        previousButton?.setOnClickListener {
            previous()
        }

        nextimageButton?.setOnClickListener {
            next()
        }
        previousimageButton?.setOnClickListener {
            previous()
        }
        // Runs after the buttons are bound, because showCurrentPage later writes their text with
        // !!.
        information()
    }
    fun information(){



        // The progress overlay belongs to the activity layout and stays visible until the LiveData
        // delivers a value of any kind.
        ACTIVITY.findViewById<RelativeLayout>(R.id.progressLayoutStep1Screen12).visibility =
            View.VISIBLE

        recyclerView = view!!.findViewById(R.id.eventrecyclview)
        recyclerView.setHasFixedSize(true)

        // With vertical scrolling disabled, the list moves only through the scrollToPosition calls
        // made by the paging code.
        val layoutManager: LinearLayoutManager = object : WrapContentLinearLayoutManager(
            ACTIVITY,
            LinearLayoutManager.VERTICAL,
            false
        ) {
            // Turn off vertical scrolling
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val snapHelper: SnapHelper = LinearSnapHelper()
        // Clearing the fling listener first avoids the IllegalStateException that
        // attachToRecyclerView throws when a listener is already set.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.layoutManager = layoutManager

        // The adapter is created 10 ms later; if the response is handled before that, the
        // eventsAdapter?. calls in setupEventsAdapter do nothing and the new adapter receives the
        // already filled Eventlist.
        recyclerView.postDelayed({
            eventsAdapter = EventListadapter(
                this,
                Eventlist,
                ACTIVITY.locationdevice,
                ACTIVITY.cellHeight,
                false
            )
            recyclerView.adapter = eventsAdapter
        }, 10)


        // Observed with the view lifecycle owner, so deliveries stop once the fragment's view is
        // destroyed.
        PostDiagnosticsRepository.postDiagnostics(
            activity?.baseContext,
            1,
            2,
            "test",
            ACTIVITY.mBufferEncoded

        )
            .observe(viewLifecycleOwner) {
                ACTIVITY.findViewById<RelativeLayout>(R.id.progressLayoutStep1Screen12).visibility =
                    View.GONE
                // A null result or a code other than RESPONSE_OK only hides the progress overlay
                // and leaves the list unchanged.
                if (it != null) {
                    val resCode = it.code
                    val baseRes = it.response

                    if (resCode == Constants.RESPONSE_OK && baseRes != null) {




                        // Eventlist is cleared before events are appended, so a second delivery
                        // from this LiveData does not add the same entries again.
                        Eventlist.clear()
                        val Events = baseRes.getAsJsonArray("Events")
                        val groupListType =
                            object : TypeToken<ArrayList<PostDiagnosticsEvents?>?>() {}.type
                        val diagnosticsEvents: ArrayList<PostDiagnosticsEvents> =
                            Gson().fromJson(Events, groupListType)

                        // The parsed list is handed over before any local entries are appended to
                        // Eventlist, so it holds only the server's Events.
                        Diagnostics.setDiagnostics(diagnosticsEvents)

                        for (x in 0 until diagnosticsEvents.size) {
                            // Null entries in the JSON array are reported with a toast and
                            // skipped.
                            if (diagnosticsEvents[x] != null) {
                                Eventlist.add(diagnosticsEvents[x]!!)
                            } else {
                                Toast.makeText(context, "error", Toast.LENGTH_LONG).show()
                            }


                        }

                        // Entries are appended in fixed groups: server events, low-level alarm
                        // starts, low-level alarm stops, alarm starts, alarm stops, then self
                        // tests, with no sorting by time.
                        val LowLevelAlarms = baseRes.getAsJsonArray("LowLevelAlarms")

                        val EventsType =
                            object : TypeToken<PostDiagnosticsEvents?>() {}.type

                        for (x in 0 until LowLevelAlarms.count()) {
                            // Only low-level alarms whose Trigger is not "0" produce entries; the
                            // same filter in the stop pass pairs starts and stops one to one.
                            if (LowLevelAlarms.get(x).asJsonObject.get("Trigger").asString != "0") {
                                var testString = LowLevelAlarms.get(x).asJsonObject.get("Start_Time").asString
                                // Replacing the "T" separator leaves date and time split by a
                                // space in the Created field.
                                var GeorgianDateWithoutTime = testString.replace("T", " ");

                                // Each entry goes through getUpateRequest and Gson, so it has the
                                // same type as an event parsed from the server.
                                val diagnosticsEvents: PostDiagnosticsEvents = Gson().fromJson(
                                    getUpateRequest(
                                        GeorgianDateWithoutTime,
                                        "Low Level Alarm Start"
                                    ), EventsType
                                )
                                Eventlist.add(diagnosticsEvents)
                            }
                        }
                        for (x in 0 until LowLevelAlarms.count()) {
                            if (LowLevelAlarms.get(x).asJsonObject.get("Trigger").asString != "0") {
                                var testString = LowLevelAlarms.get(x).asJsonObject.get("Stop_Time").asString
                                var GeorgianDateWithoutTime = testString.replace("T", " ");

                                val diagnosticsEvents: PostDiagnosticsEvents = Gson().fromJson(
                                    getUpateRequest(
                                        GeorgianDateWithoutTime,
                                        getString(R.string.low_level_alarm_stop)
                                    ), EventsType
                                )
                                Eventlist.add(diagnosticsEvents)


                            }

                        }

                        val Alarms = baseRes.getAsJsonArray("Alarms")

                        // Unlike low-level alarms, every alarm adds both a start and a stop entry,
                        // with no Trigger check.
                        for (x in 0 until Alarms.count()) {
                            var testString = Alarms.get(x).asJsonObject.get("Start_Time").asString
                            var GeorgianDateWithoutTime = testString.replace("T", " ");
                            val diagnosticsEvents: PostDiagnosticsEvents = Gson().fromJson(
                                getUpateRequest(
                                    GeorgianDateWithoutTime,
                                    "Alarm"
                                ), EventsType
                            )

                            Eventlist.add(diagnosticsEvents)

                        }
                        for (x in 0 until Alarms.count()) {
                            var testString = Alarms.get(x).asJsonObject.get("Stop_Time").asString
                            var GeorgianDateWithoutTime = testString.replace("T", " ");
                            val diagnosticsEvents: PostDiagnosticsEvents = Gson().fromJson(
                                getUpateRequest(
                                    GeorgianDateWithoutTime,
                                    "Alarm-Stop"
                                ), EventsType
                            )

                            Eventlist.add(diagnosticsEvents)

                        }



                        val SelfTestTimes = baseRes.get("SelfTestTimes").asJsonArray
                        val SelfTestCount = baseRes.get("SelfTestCount").asInt

                        // Self tests use the smaller of SelfTestCount and the length of
                        // SelfTestTimes: a count of 5 with 3 times gives 3 entries, and a count of
                        // 2 with 3 times gives the first 2.
                        if (SelfTestCount > SelfTestTimes!!.count()) {
                            for (x in 0 until SelfTestTimes!!.count()) {
                                var testString = SelfTestTimes?.get(x)?.asString
                                var GeorgianDateWithoutTime = testString!!.replace("T", " ");

                                val diagnosticsEvents: PostDiagnosticsEvents = Gson().fromJson(
                                    getUpateRequest(
                                        GeorgianDateWithoutTime,
                                        "Self Test"
                                    ), EventsType
                                )

                                Eventlist.add(diagnosticsEvents)

                            }
                        } else {
                            for (x in 0 until SelfTestCount) {
                                var testString = SelfTestTimes?.get(x)?.asString
                                var GeorgianDateWithoutTime = testString!!.replace("T", " ");

                                val diagnosticsEvents: PostDiagnosticsEvents = Gson().fromJson(
                                    getUpateRequest(
                                        GeorgianDateWithoutTime,
                                        "Self Test"
                                    ), EventsType
                                )

                                Eventlist.add(diagnosticsEvents)


                            }
                        }

                        // Posting runs the sizing as a later main-thread message, by which time
                        // the list has usually been measured and height is not 0.
                        recyclerView.post {
                            setupEventsAdapter()
                        }
                    }


                }
            }

    }

    private fun setupEventsAdapter() {
        val recyclerHeight = recyclerView.height
        // at least one item per page, so the divisions below never divide by zero
        val cellshow = (recyclerHeight / 350).coerceAtLeast(1)
        itemsPerPage = cellshow

        if (Eventlist == null) {
            return
        }
        // calculate the height of each cell based on the list height and items per page
        // if it would be too small, then show less items per page
        if (cellHeight < 1) {
            // Example: a 1000-pixel list gives 1000 / 350 = 2 items per page and 500-pixel cells,
            // kept unless 500 is below 100 dp in pixels.
            cellHeight = recyclerHeight / cellshow
            val minimumCellHeight =
                Utility.convertDpToPixel(100f, ACTIVITY as Context)
            if (cellHeight < minimumCellHeight) {
                // Falling back to one item per page makes each cell the full list height.
                this.itemsPerPage = 1
cellHeight = recyclerHeight / 1
            }
        }

        // Worked example: 5 events at 2 per page gives 5 % 2 = 1, so 5 / 2 + 1 = 3 pages, because
        // the whole-number division drops the partial page before the extra page is added.
        if ((Eventlist?.size ?: 0) % itemsPerPage == 0) {
            // we shown exactly the number of items per page, or
            // we dont have any items
            totalPages = Math.round((Eventlist?.size ?: 0) / itemsPerPage.toFloat())
        } else {
            totalPages = (Eventlist?.size ?: 0) / itemsPerPage + 1
        }
        // keep the totalPages pages be at least 1
        if (totalPages < 1) {
            totalPages = 1
        }
        // A shorter list on a later response pulls currentPage back onto the last page.
        if (currentPage > totalPages) {
            currentPage = totalPages
        }

        // Set the number of pages and locate the selected page
        showCurrentPage()


        eventsAdapter?.setCellHeight(cellHeight)
        eventsAdapter?.setEvents(Eventlist)
        eventsAdapter?.notifyDataSetChanged();

    }

    private fun showCurrentPage() {

        if (Eventlist == null) {
            return
        }

        if (Eventlist != null && Eventlist!!.size > 0) {
            // make sure the current page is within range
            if (currentPage > totalPages) {
                currentPage = totalPages
            } else if (currentPage < 1)
            {
                currentPage = 1
            }
            val itemsPerPage = itemsPerPage
            // The target starts at the page's first item and, for every page after the first,
            // moves to its last item, so scrolling down reveals the whole page: page 3 at 2 per
            // page gives 4, then 4 + 1 = 5.
            var newLocation: Int = currentPage * itemsPerPage - itemsPerPage
            if (newLocation != 0) {
                newLocation += itemsPerPage - 1
            }
            // scroll to the new location
            if (newLocation > Eventlist!!.size - 1) {
                newLocation = Eventlist!!.size - 1
            } else if (newLocation < 1) {
                newLocation = 0
            }
            recyclerView.layoutManager!!.scrollToPosition(newLocation)
        } else {
            // With no events both counters become 0, so both buttons show 0.
            currentPage = 0
            totalPages = 0
        }

        // next shows the page count, previous shows the current page
        nextButton!!.text =
            "" + totalPages
        previousButton!!.text =
            "" + currentPage


    }
    fun previous(){
        // There is no bound check here; when events exist, showCurrentPage pulls a page of 0 back
        // to 1.
        currentPage--
        showCurrentPage()
        // Moving up, the first item of the page is brought into view from above.
        if (Eventlist.size > 0) {
            recyclerView.layoutManager!!.scrollToPosition((currentPage - 1) * itemsPerPage)
        }
    }
    fun next() {
        // Going past the last page is undone by the clamp in showCurrentPage.
        currentPage++
        showCurrentPage()
    }

    /**
     * Builds an event in which only Created and Text vary; the other fields get fixed values so
     * Gson can turn it into a PostDiagnosticsEvents.
     */
    fun getUpateRequest(Created: String, Text: String): JsonObject {
        val eventJObject = JsonObject()
        eventJObject.addProperty("Code", 0)
        eventJObject.addProperty(
            "Created",
            Created
        )
        eventJObject.addProperty("Local", false)
        eventJObject.addProperty("Remote", false)
        eventJObject.addProperty("RemoteUnitID", "")
        eventJObject.addProperty("Current", false)
        eventJObject.addProperty("Historic", false)
        eventJObject.addProperty("Text", Text)
        return eventJObject

    }


}
