/*
 * Lucky date screen. A month button opens a picker whose choice is stored as ldYear and ldMonth,
 * and refreshLabels shows that month. generateDate combines the stored birth date with the target
 * month in LuckyDateGenerator and shows the resulting text with a 2-second scale and fade
 * transition. When no target has been saved, both methods fall back to the current year and month.
 */
package com.draberel.fragments;

import android.os.Bundle;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draberel.R;
import com.draberel.activities.LuckyDateActivity;
import com.draberel.utils.LuckyDateGenerator;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.transitionseverywhere.extra.Scale;

import java.util.Calendar;

public final class LuckyDateFragment extends BaseFragment {
    private View rootView;
    private LinearLayout transitionsContainer;
    private boolean useSlowInInterpolator = true;

    /**
     * Refresh month label
     */
    @Override
    public final void refreshLabels() {

        Calendar calendar = Calendar.getInstance();
        // The default month is Calendar.MONTH, which is 0-based; the label adds 1, so a stored "0"
        // shows as "Month: 1/<year>".
        String ldYear = getPreference("ldYear", String.valueOf(calendar.get(Calendar.YEAR)));
        String ldMonth = getPreference("ldMonth", String.valueOf(calendar.get(Calendar.MONTH)));
        TextView txtMonth = (TextView) rootView.findViewById(R.id.txtMonth);
        txtMonth.setText("Month: " + (Integer.parseInt(ldMonth) + 1) + "/" + ldYear);
    }

    public final void generateDate() {
        String dobYear = getPreference("dobYear", "1990");
        String dobMonth = getPreference("dobMonth", "1");
        String dobDay = getPreference("dobDay", "1");
        Calendar calendar = Calendar.getInstance();
        String ldYear = getPreference("ldYear", String.valueOf(calendar.get(Calendar.YEAR)));
        // Uses the same defaults as refreshLabels, so the computed date matches the month on the
        // label.
        String ldMonth = getPreference("ldMonth", String.valueOf(calendar.get(Calendar.MONTH)));

        LuckyDateGenerator gen = new LuckyDateGenerator();
        gen.setBirthYear(Integer.parseInt(dobYear));
        // The birth month is converted to 1-12, while the target month on the next line is passed
        // without that +1.
        gen.setBirthMonth(Integer.parseInt(dobMonth) + 1);
        gen.setBirthDay(Integer.parseInt(dobDay));
        gen.setTargetYear(Integer.parseInt(ldYear));
        gen.setTargetMonth(Integer.parseInt(ldMonth));
        // Computed before any view changes, so an exception here leaves the screen untouched.
        String output = gen.generate();
        final TextView txtResult = (TextView) rootView.findViewById(R.id.txtResult);
        ImageView artDividerTop = (ImageView) rootView.findViewById(R.id.artDividerTop);
        ImageView artDividerBottom = (ImageView) rootView.findViewById(R.id.artDividerBottom);
        // Hidden before the transition starts, so the later VISIBLE calls fade and scale them in.
        txtResult.setVisibility(View.INVISIBLE);
        artDividerTop.setVisibility(View.INVISIBLE);
        artDividerBottom.setVisibility(View.INVISIBLE);

        Scale scaleAnim = new Scale(0.5f);
        scaleAnim.setDuration(2000);
        Fade fadeAnim = new Fade();
        fadeAnim.setDuration(2000);

        TransitionSet set = new TransitionSet()
                .addTransition(scaleAnim)
                .addTransition(fadeAnim)
                .setInterpolator(useSlowInInterpolator ?
                        new LinearOutSlowInInterpolator() :
                        new FastOutLinearInInterpolator());

        // Every visibility and text change after this call is part of the animated transition.
        TransitionManager.beginDelayedTransition(transitionsContainer, set);
        rootView.findViewById(R.id.txtDesc).setVisibility(View.GONE);
        rootView.findViewById(R.id.imgSymbol).setVisibility(View.GONE);
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        artDividerTop.setVisibility(View.VISIBLE);
        artDividerBottom.setVisibility(View.VISIBLE);
        txtResult.setVisibility(View.VISIBLE);
        txtResult.setText(output);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = layoutInflater.inflate(R.layout.fragment_luckydate, container, false);
        this.rootView = fragmentView;
        super.initView(fragmentView);

        // set month click event
        View btnMonth = fragmentView.findViewById(R.id.btnMonth);
        btnMonth.setOnClickListener(new LuckyDateMonthClickListener(this));

        // The generate button's listener calls generateDate.
        View btnDate = fragmentView.findViewById(R.id.genDate);
        btnDate.setOnClickListener(new LuckyDateGenerateClickListener(this));

        transitionsContainer = (LinearLayout)fragmentView.findViewById(R.id.transitionsContainer);
        ((LuckyDateActivity)getActivity()).onFragmentViewCreated();
        return fragmentView;
    }
}
