/*
 * Lucky colour screen. generateColor reads the stored birth date and runs it through
 * LuckyColorGenerator. It takes the last entry of the returned number list as an index into the
 * generator's colour names. The chosen name is shown with a 2-second scale and fade transition.
 * The result depends only on the birth date, so repeated clicks show the same colour until the
 * date changes.
 */
package com.draberel.fragments;

import android.os.Bundle;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draberel.R;
import com.draberel.activities.LuckyColorActivity;
import com.draberel.utils.ColorInput;
import com.draberel.utils.LuckyColorGenerator;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.transitionseverywhere.extra.Scale;

import java.util.ArrayList;

public final class LuckyColorFragment extends BaseFragment {
    private View rootView;
    private boolean useSlowInInterpolator = true;
    private LinearLayout transitionsContainer;

    public final void generateColor() {
        final TextView txtResult = (TextView) rootView.findViewById(R.id.txtResult);
        ImageView artDividerTop = (ImageView) rootView.findViewById(R.id.artDividerTop);
        ImageView artDividerBottom = (ImageView) rootView.findViewById(R.id.artDividerBottom);
        // Hidden before the transition starts, so that making them visible afterwards animates
        // them back in.
        txtResult.setVisibility(View.INVISIBLE);
        artDividerTop.setVisibility(View.INVISIBLE);
        artDividerBottom.setVisibility(View.INVISIBLE);

        String dobYear = getPreference("dobYear", "1990");
        String dobMonth = getPreference("dobMonth", "1");
        String dobDay = getPreference("dobDay", "1");
        String output = "";

        ColorInput input = new ColorInput();
        LuckyColorGenerator generator = new LuckyColorGenerator();
        input.setYear(Integer.parseInt(dobYear));
        // The stored month is 0-based and the generator receives 1-12, so a stored "0" becomes 1.
        input.setMonth(Integer.parseInt(dobMonth) + 1);
        input.setDay(Integer.parseInt(dobDay));

        generator.setInput(input);
        // calculate returns the ColorInput that holds the results; the local variable is replaced
        // by it.
        input = generator.calculate();
        input.setFirstOption(1);
        input.setSecondOption(1);

        // The last entry of the list is the index of the lucky colour
        ArrayList<String> numbers = input.getNumbers();
        String color = "";
        // Only the last element survives the loop; an empty list leaves color as "" and parseInt
        // then throws NumberFormatException.
        for (String number : numbers) {
            color = number;
        }
        int colorIndex = Integer.parseInt(color);

        // The index must lie within generator.colors, or the array access throws.
        output = generator.colors[colorIndex];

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

        // Changes after this call animate, so the result text fades and scales in with the
        // dividers.
        TransitionManager.beginDelayedTransition(transitionsContainer, set);
        rootView.findViewById(R.id.txtDesc).setVisibility(View.GONE);
        rootView.findViewById(R.id.imgSymbol).setVisibility(View.GONE);
        txtResult.setBackgroundResource(R.drawable.txt_result);
        // Text colour comes from BaseFragment's page colour.
        txtResult.setTextColor(getPageColor());
        txtResult.setAllCaps(true);
        txtResult.setText(output);
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        artDividerTop.setVisibility(View.VISIBLE);
        artDividerBottom.setVisibility(View.VISIBLE);
        txtResult.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = layoutInflater.inflate(R.layout.fragment_luckycolor, container, false);
        this.rootView = fragmentView;
        super.initView(fragmentView);
        Button btnGenerate = (Button)fragmentView.findViewById(R.id.genColor);
        btnGenerate.setOnClickListener(new LuckyColorClickListener(this));
        // Needed by generateColor, which uses it as the root of the transition.
        transitionsContainer = (LinearLayout) fragmentView.findViewById(R.id.transitionsContainer);
        ((LuckyColorActivity)getActivity()).onFragmentViewCreated();
        return fragmentView;
    }
}
