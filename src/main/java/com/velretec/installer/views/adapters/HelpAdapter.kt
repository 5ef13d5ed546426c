/*
 * Lists help questions in a RecyclerView. A tap anywhere on a row's layoutContainer starts
 * HelpDetailsActivity with the question under the "title" extra and the answer under the "answer"
 * extra. The constructor's context both builds the intent and starts the activity.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Help
import com.velretec.installer.views.activities.HelpDetailsActivity

class HelpAdapter(
    private var context : Context,
    private var helpList: List<Help>)
    :RecyclerView.Adapter<HelpAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var txtQuestion: TextView
        var layoutContainer: RelativeLayout

        init {
            txtQuestion = view.findViewById(R.id.txtHelpQuestion)
            layoutContainer = view.findViewById(R.id.layoutContainer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_help, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return helpList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val help = helpList[position]
        holder.txtQuestion.text = help?.question
        // The listener is set on every bind and replaces the one left on a recycled holder, so a
        // tap always uses the help item of the row's current position.
        holder.layoutContainer.setOnClickListener{
            val myIntent = Intent(context, HelpDetailsActivity::class.java)
            // The question is sent under the key "title", not "question".
            myIntent.putExtra("title", help.question)
            myIntent.putExtra("answer", help.answer)
            context.startActivity(myIntent)
        }
    }

}
