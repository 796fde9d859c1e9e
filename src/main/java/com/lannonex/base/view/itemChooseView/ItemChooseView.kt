/*
 * A form row that inflates one layout holding a title, a horizontal list, a temperature entry, a
 * note field and a reminder row, and shows only the sections its caller reveals. Construction runs
 * init, which inflates the layout, attaches the list adapter and reads the styleable flag for the
 * reminder row. Callers then use the show and set methods to reveal a section and fill it. Showing
 * the temperature, list or note section also writes the shared tvTitle. Edits in the temperature
 * and note fields pass through TextWatchers to listeners registered through the setters, as
 * trimmed text.
 */
package com.lannonex.base.view.itemChooseView

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.R
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.view.itemChooseView.adapter.ItemChooseViewAdapter

class ItemChooseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each lookup runs once on first access and its result is cached, null included. Views must
     * only be read after init has inflated the layout.
     */
    private val tvTitle: TextView? by lazy { findViewById(R.id.tvTitle) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    private val llReminder: LinearLayout? by lazy { findViewById(R.id.llReminder) }
    private val tvReminderTime: TextView? by lazy { findViewById(R.id.tvReminderTime) }
    private val etCelsius: EditText? by lazy { findViewById(R.id.etCelsius) }
    private val llCelsius: LinearLayout? by lazy { findViewById(R.id.llCelsius) }
    private val tvCelsius: TextView? by lazy { findViewById(R.id.tvCelsius) }
    private val rootView: ConstraintLayout? by lazy { findViewById(R.id.rootView) }

    val etNote: EditText? by lazy { findViewById(R.id.etNote) }


    private var onEtCelsiusTextChangedListener: OnEtCelsiusTextChangedListener? = null
    private var onNoteTextChangedListener: OnNoteTextChangedListener? = null
    /**
     * One adapter instance serves both the RecyclerView and showChildList, so replacing its data
     * redraws the visible list.
     */
    val roomSongInviteChorusAdapter by lazy { ItemChooseViewAdapter() }


    init {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    @SuppressLint("Recycle")
    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // attachToRoot is true so the children become part of this FrameLayout before the lazy
        // lookups below first run.
        LayoutInflater.from(context).inflate(R.layout.base_view_item_choose_view, this, true)

        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = roomSongInviteChorusAdapter

        // Only attrs is passed, so defStyleAttr and defStyleRes have no effect on the values read
        // here.
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ItemChooseView
        )



        // The flag defaults to false, so the reminder row stays hidden unless the XML sets it.
        val isShowReminderView = a.getBoolean(R.styleable.ItemChooseView_icv_isShowReminderView, false)
        a.recycle()
        if (isShowReminderView) {
            llReminder?.visibility = View.VISIBLE
        } else {
            llReminder?.visibility = View.GONE
        }



        etCelsius?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the typed digits in the "_ _ . _" temperature mask
            override fun afterTextChanged(s: Editable?) {
                val asd = s.toString().trim()
                // The mask fills from left to right, so "36" shows "3 6 . _" and "365" shows "3 6
                // . 5". A length above three leaves the previous mask text in place, but the
                // listener below still fires.
                when (s.toString().trim().length) {
                    0 -> {
                        tvCelsius?.text = "_ _ . _"
                    }
                    1 -> {
                        tvCelsius?.text = "${asd.substring(0, 1)} _ . _"
                    }
                    2 -> {
                        tvCelsius?.text = "${asd.substring(0, 1)} ${asd.substring(1, 2)} . _"
                    }
                    3 -> {
                        tvCelsius?.text =
                            "${asd.substring(0, 1)} ${asd.substring(1, 2)} . ${asd.substring(2, 3)}"
                    }
                }
                // The listener receives the trimmed raw digits, not the masked text. Edits made
                // before a listener is set are not reported.
                onEtCelsiusTextChangedListener?.onCelsiusTextChanged(
                    s.toString().trim()
                )
            }
        })


        etNote?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The trimmed note text is reported on every edit once a listener is set.
                onNoteTextChangedListener?.onNoteTextChanged(
                    s.toString().trim()
                )
            }
        })

    }


    interface OnEtCelsiusTextChangedListener {
        fun onCelsiusTextChanged(text: String)
    }

    interface OnNoteTextChangedListener {
        fun onNoteTextChanged(text: String)
    }


    fun setOnEtCelsiusTextChangedListener(onEtCelsiusTextChangedListener: OnEtCelsiusTextChangedListener) {
        this.onEtCelsiusTextChangedListener = onEtCelsiusTextChangedListener
    }

    fun setOnNoteTextChangedListener(onNoteTextChangedListener: OnNoteTextChangedListener) {
        this.onNoteTextChangedListener = onNoteTextChangedListener
    }


    /**
     * setText goes through the watcher, so the mask updates here and a listener set earlier
     * receives the initial text. A null text leaves the field as it was.
     */
    fun showCelsiusInput(title: String?, text: String?) {
        etCelsius?.visibility = View.VISIBLE
        llCelsius?.visibility = View.VISIBLE
        title?.let {
            tvTitle?.text = title
        }
        text?.let {
            etCelsius?.setText(text)
        }


    }








    /**
     * A null childList keeps whatever items the adapter already holds. A null title keeps the
     * current title.
     */
    fun showChildList(title: String?, childList: List<ConditionBean.ChildBean>?) {
        recyclerView?.visibility = View.VISIBLE
        title?.let {
            tvTitle?.text = title
        }
        childList?.let {
            roomSongInviteChorusAdapter.replaceData(childList)
        }


    }


    /**
     * setText here fires the note watcher, so a listener set earlier receives the initial text.
     */
    fun showNoteInput(title: String?, text: String?) {
        etNote?.visibility = View.VISIBLE
        title?.let {
            tvTitle?.text = title
        }
        text?.let {
            etNote?.setText(text)
        }


    }


    /**
     * Makes the reminder row visible whatever the XML flag said, then shows the given text.
     */
    fun setReminderData(textStr: String) {
        llReminder?.visibility = View.VISIBLE
        tvReminderTime?.visibility = View.VISIBLE
        tvReminderTime?.text = textStr

    }


}
