/*
 * Turns a TextView into a countdown button. While running it is unclickable and shows the seconds
 * left; on finish it shows the prompt again and becomes clickable. Callers start it with start().
 */
package com.kl.operations.utils;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer{
	private TextView mTextView;



	public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.mTextView = textView;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		mTextView.setClickable(false);
		// Shows whole seconds by integer division, e.g. 59,999 ms shows "59  s".
		mTextView.setText(millisUntilFinished / 1000 + "  s");
		SpannableString spannableString = new SpannableString(mTextView.getText().toString());
		mTextView.setText(spannableString);
	}

	@Override
	public void onFinish() {
		mTextView.setText("获取验证码");
		mTextView.setClickable(true);
	}

}
