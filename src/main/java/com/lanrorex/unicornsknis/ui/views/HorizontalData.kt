/*
 * A LinearLayout that inflates a titled horizontal list row and shows the time left until the end
 * of the day in its timer text. Construction builds the timer and then inflates the binding.
 * startTimer starts the timer, each tick posts the formatted time to the main thread, and
 * detaching the view cancels it.
 */
package com.lanrorex.unicornsknis.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanrorex.unicornsknis.R
import app.databinding.ListBaseBinding
import app.skin.decoration.ItemSpacingDecoration
import java.text.SimpleDateFormat
import java.util.Date

class HorizontalData constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    lateinit var binding: ListBaseBinding
    private val handler = Handler(Looper.getMainLooper())
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    var premium:Boolean = false
    var countDownTimer: CountDownTimer? = null

    init {
        initViews()
    }

    private fun initViews() {
        startCountdown()
        binding = ListBaseBinding.inflate(LayoutInflater.from(context), this, true)
        // The list's size does not depend on its contents, and change animations are off so that
        // rebinding an item does not cross-fade it.
        binding.dataList.apply {
            setHasFixedSize(true)
            addItemDecoration(ItemSpacingDecoration(context, false))
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    private fun startCountdown() {
        // The time left until midnight is kept in the clock fields of the date,
        // so formatting the remaining millis as HH:mm:ss shows that time
        val timeLeft = Date()
        // For example, at 22:10:05 the fields become 01:49:54, the time left until 23:59:59.
        timeLeft.hours = 23-timeLeft.hours
        timeLeft.minutes  = 59-timeLeft.minutes
        timeLeft.seconds  = 59-timeLeft.seconds

        countDownTimer = object : CountDownTimer(timeLeft.time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formattedTime = timeFormat.format(Date(millisUntilFinished))
                // In premium mode only the bare time is shown; otherwise it is wrapped in the
                // countdown string.
                handler.post {
                    binding.timerText.text = if (premium) formattedTime else context.getString(R.string.countdown, formattedTime )
                }
            }

            // The finished timer is replaced by a new one that does not run until startTimer is
            // called again.
            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
                startCountdown()
            }
        }
    }
    fun startTimer(){
        // start() returns the timer itself, so for an existing timer the check starts it and is
        // false; only a null timer enters the block, which builds and starts a new one.
        if(countDownTimer==null || countDownTimer?.start()==null){
            startCountdown()
            countDownTimer?.start()
        }
        binding.timerText.visibility = VISIBLE
    }

    override fun onDetachedFromWindow() {
        // The row leaves its window only when the screen closes, so the timer stops with it.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.dataList.adapter = adapter
    }

     fun setOnViewAllClick(function: () -> Unit) {
        binding.viewAll.setOnClickListener{
            function()
        }
    }

    fun setTitle(res: Int) {
        setTitle(context.getString(res))
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun setTitleIcon(icon: Int) {
        // The icon goes on the title's end side, and the zeros leave the other sides empty.
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,icon,0);
    }
}
