/*
 * The start screen routes every button click through one listener: the birth-date button opens a
 * date dialog seeded with the stored date, and every other button starts its own screen. The label
 * reads dobDay, dobMonth and dobYear from the preferences and adds the sign that BaseActivity
 * works out from them.
 */
package com.draberel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draberel.activities.AboutUsActivity;
import com.draberel.activities.DailyHoroscopeActivity;
import com.draberel.activities.LottoNumberActivity;
import com.draberel.activities.LuckyColorActivity;
import com.draberel.activities.LuckyDateActivity;
import com.draberel.fragments.BirthDatePickerFragment;
import com.draberel.utils.HoroscopeParser;

/**
 * The start screen: the stored birth date with its sign, and a button for each screen.
 */
public final class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int[] buttons = {R.id.btnBirthDate, R.id.btnHoroscope, R.id.btnLuckyColor, R.id.btnLuckyDate,
                R.id.btnLotto, R.id.btnSettings};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        updateBirthDate();
    }

    public final void updateBirthDate() {
        // dobMonth is kept 0-based, so it is shown plus one: a stored 6 shows as 7, and with
        // nothing stored the defaults show as 1/2/1990.
        int month = Integer.parseInt(getPreference("dobMonth", "1"));
        ((TextView) findViewById(R.id.txtBirthDate)).setText("Birth date: " + getPreference("dobDay", "1")
                + "/" + (month + 1) + "/" + getPreference("dobYear", "1990")
                + " (" + HoroscopeParser.getSignName(getZodiacSign()) + ")");
    }

    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBirthDate) {
            // The dialog gets this activity and the stored strings, with the same defaults that
            // updateBirthDate uses.
            new BirthDatePickerFragment(this, getPreference("dobYear", "1990"), getPreference("dobMonth", "1"),
                    getPreference("dobDay", "1")).show(getFragmentManager(), "datePicker");
            return;
        }
        // Any id but the four named here, btnSettings among them, opens AboutUsActivity.
        Class<?> screen = id == R.id.btnHoroscope ? DailyHoroscopeActivity.class
                : id == R.id.btnLuckyColor ? LuckyColorActivity.class
                : id == R.id.btnLuckyDate ? LuckyDateActivity.class
                : id == R.id.btnLotto ? LottoNumberActivity.class
                : AboutUsActivity.class;
        startActivity(new Intent(this, screen));
    }
}
