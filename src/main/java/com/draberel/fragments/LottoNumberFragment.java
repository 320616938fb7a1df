/*
 * Lotto number screen. Three click listeners edit the lottoDigit, lottoRangeFrom and lottoRangeTo
 * preferences, and refreshLabels shows their values. generateNumbers builds a key from the stored
 * birth date, today's date and those three settings. It reuses the numbers stored under that key
 * in SharedPreferences; otherwise it draws a sorted set with LottoNumberGenerator and stores it.
 * So the same inputs give the same numbers all day. showNumbers lays the numbers out as a 3-column
 * grid inside an animated transition and hides the input controls.
 */
package com.draberel.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draberel.R;
import com.draberel.activities.LottoNumberActivity;
import com.draberel.utils.AppConstants;
import com.draberel.utils.HoroscopeParser;
import com.draberel.utils.LottoNumberGenerator;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.transitionseverywhere.extra.Scale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public final class LottoNumberFragment extends BaseFragment {
    private View rootView;
    private boolean useSlowInInterpolator = true;
    private LinearLayout transitionsContainer;
    /**
     * Looked up again on every showNumbers call.
     */
    private GridLayout ballLayout;

    /**
     * May modify the list it is given by inserting a blank placeholder.
     */
    private void showNumbers(ArrayList<Integer> output) {
        Scale scaleAnim = new Scale(0.5f);
        scaleAnim.setDuration(4000);
        Fade fadeAnim = new Fade();
        fadeAnim.setDuration(4000);

        TransitionSet set = new TransitionSet()
                .addTransition(scaleAnim)
                .addTransition(fadeAnim)
                .setInterpolator(useSlowInInterpolator ?
                        new LinearOutSlowInInterpolator() :
                        new FastOutLinearInInterpolator());

        // Must come before the view changes below so that those changes are animated (scale and
        // fade over 4 s).
        TransitionManager.beginDelayedTransition(transitionsContainer, set);
        ImageView artDividerTop = (ImageView) rootView.findViewById(R.id.artDividerTop);
        ImageView artDividerBottom = (ImageView) rootView.findViewById(R.id.artDividerBottom);
        ballLayout =
                (GridLayout) rootView.findViewById(R.id.ballLayout);
        // Clears earlier balls so repeated calls replace them instead of adding to them.
        ballLayout.removeAllViews();
        ballLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        // 3 x 4 gives 12 cells, room for the largest count the digit picker allows (10) plus one
        // placeholder.
        ballLayout.setColumnCount(3);
        ballLayout.setRowCount(4);

        // A lone number in the last row gets a blank cell (0) in front of it
        if (output.size() != 1 && output.size() % 3 == 1) {
            // Example: [3, 8, 15, 22] has size 4; the last value is appended, giving [3, 8, 15,
            // 22, 22], then index 3 becomes 0, giving [3, 8, 15, 0, 22], so 22 lands in the middle
            // column of the second row.
            int lastItemIndex = output.size() - 1;
            output.add(output.get(lastItemIndex));
            output.set(lastItemIndex, 0);
        }

        for (int item : output) {
            String numberStr = Integer.toString(item);
            // Pads single digits to two characters, so 7 shows as "07".
            if (item < 10) {
                numberStr = "0" + numberStr;
            }
            // The placeholder 0 pads to "00" and is shown as an empty cell.
            if (numberStr.equals("00")) {
                numberStr = "";
            }
            TextView ball = new TextView(getActivity());
            ball.setText(numberStr);
            ball.setTextColor(getResources().getColor(R.color.std_white));
            ball.setTextSize(45);
            ball.setGravity(Gravity.CENTER);
            ball.setPadding(30, 10, 30, 10);
            ballLayout.addView(ball);
        }
        // Switches the screen to its result state; nothing here makes the input buttons visible
        // again.
        rootView.findViewById(R.id.txtDesc).setVisibility(View.GONE);
        rootView.findViewById(R.id.imgSymbol).setVisibility(View.GONE);
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        artDividerTop.setVisibility(View.VISIBLE);
        artDividerBottom.setVisibility(View.VISIBLE);

        Button btnGenerate = (Button) rootView.findViewById(R.id.genNo);
        btnGenerate.setVisibility(View.GONE);
        Button btnDigit = (Button) rootView.findViewById(R.id.btnDigit);
        btnDigit.setVisibility(View.GONE);
        Button btnRangeFrom = (Button) rootView.findViewById(R.id.btnRangeFrom);
        btnRangeFrom.setVisibility(View.GONE);
        Button btnRangeTo = (Button) rootView.findViewById(R.id.btnRangeTo);
        btnRangeTo.setVisibility(View.GONE);
    }

    /**
     * Build key for parameters
     */
    private String buildCacheKey() {

        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        String dobYear = getPreference("dobYear", "1990");
        String dobMonth = getPreference("dobMonth", "1");
        String dobDay = getPreference("dobDay", "1");
        String digit = getPreference("lottoDigit", "6");
        String rangeFrom = getPreference("lottoRangeFrom", "1");
        String rangeTo = getPreference("lottoRangeTo", "59");

        return "lotto_" + dobYear + "_" + dobMonth + "_" + dobDay + "_" + year + "_" + month + "_" + day
                + "_" + digit + "_" + rangeFrom + "_" + rangeTo;
    }

    /**
     * Refresh labels
     */
    @Override
    public final void refreshLabels() {

        String digit = getPreference("lottoDigit", "6");
        String rangeFrom = getPreference("lottoRangeFrom", "1");
        String rangeTo = getPreference("lottoRangeTo", "59");
        TextView txtDigit = (TextView) rootView.findViewById(R.id.txtDigit);
        // Each label reads the same keys and defaults as generateNumbers, so the screen shows the
        // values a draw will use.
        txtDigit.setText("'" + digit + "' numbers");
        TextView txtRangeFrom = (TextView) rootView.findViewById(R.id.txtRangeFrom);
        txtRangeFrom.setText("in the range from '" + rangeFrom + "'");
        TextView txtRangeTo = (TextView) rootView.findViewById(R.id.txtRangeTo);
        txtRangeTo.setText("to '" + rangeTo + "'");
    }

    public final void generateNumbers() {
        String cacheKey = buildCacheKey();

        ArrayList<Integer> numbers = new ArrayList<Integer>();

        // Stored values use the Arrays.toString form, such as "[3, 8, 15]". Removing brackets and
        // spaces gives "3,8,15", which splits into three items.
        String numbersStr = getPreference(cacheKey, "");
        numbersStr = numbersStr.replace("[", "");
        numbersStr = numbersStr.replace("]", "");
        numbersStr = numbersStr.replaceAll(" ", "");
        String[] numbersArray = numbersStr.split(",");

        // A missing key gives "", which splits into one empty element, not zero. isNumeric drops
        // it, numbers stays empty, and a fresh draw follows.
        if (numbersArray.length == 0) {
            numbers = null;
        } else {
            for (String item : numbersArray) {
                if (HoroscopeParser.isNumeric(item)) {
                    int number = Integer.parseInt(item);
                    numbers.add(number);
                }
            }
        }

        // A non-empty stored list is shown as is, without a new draw.
        if (numbers.size() > 0) {
            showNumbers(numbers);
            return;
        }

        String digit = getPreference("lottoDigit", "6");
        String rangeFrom = getPreference("lottoRangeFrom", "1");
        String rangeTo = getPreference("lottoRangeTo", "59");
        LottoNumberGenerator generator = new LottoNumberGenerator();
        generator.setCount(Integer.parseInt(digit));
        generator.setRangeFrom(Integer.parseInt(rangeFrom));
        generator.setRangeTo(Integer.parseInt(rangeTo));
        ArrayList<Integer> output = generator.generate();
        // Sorted before it is saved, so stored and displayed numbers are in ascending order.
        Collections.sort(output);

        String values = Arrays.toString(output.toArray());
        SharedPreferences sharedPreferences = this.getContext().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(cacheKey, values);
        // commit writes synchronously, so the value is stored before the numbers are shown.
        prefsEditor.commit();

        showNumbers(output);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = layoutInflater.inflate(R.layout.fragment_lottonumber, container, false);
        this.rootView = fragmentView;
        super.initView(fragmentView);

        // Each settings button gets its own listener; the three picker listeners read the
        // activity's preferences when clicked.
        fragmentView.findViewById(R.id.genNo).setOnClickListener(new LottoGenerateClickListener(this));
        fragmentView.findViewById(R.id.btnDigit).setOnClickListener(new LottoDigitClickListener(this));
        fragmentView.findViewById(R.id.btnRangeFrom).setOnClickListener(new LottoRangeFromClickListener(this));
        fragmentView.findViewById(R.id.btnRangeTo).setOnClickListener(new LottoRangeToClickListener(this));

        transitionsContainer = (LinearLayout)fragmentView.findViewById(R.id.transitionsContainer);
        ((LottoNumberActivity)getActivity()).onFragmentViewCreated();
        return fragmentView;
    }
}
