package app.media;

import E4.p_2;

import R4.S_2;

import android.content.Context;
import android.content.SharedPreferences;

import model.AudioSettings;

import prefs.AppPreferences;

import t4.k_2;

import y4.h_2;

/**
 * Reads the stored audio settings once per run and writes them into mutableSettings.
 */
public final class ReadSettingsSuspend extends h_2 implements p_2 {
    public final MediaViewModel this$0;

    public ReadSettingsSuspend(MediaViewModel mediaViewModel, w4.c_2 continuation) {
        super(2, continuation);
        this.this$0 = mediaViewModel;
    }

    @Override
    public final Object f(Object collector, Object continuation) {
        return ((ReadSettingsSuspend) j((R4.h_2) collector, (w4.c_2) continuation)).l(k_2.a);
    }

    @Override
    public final w4.c_2 j(Object obj, w4.c_2 continuation) {
        return new ReadSettingsSuspend(this.this$0, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object value;
        a.a_2.Q(obj);
        AppPreferences settings = this.this$0.settings;
        Context context = settings.context;
        SharedPreferences sharedPreferences = settings.preferences;
        boolean autoJump = sharedPreferences.getBoolean(context.getString(2132017252), false);
        String prefixSkipValue = sharedPreferences.getString(context.getString(2132017257), "0");
        // A missing key defaults to "0", which gives 0.0. Stored text that is not a number makes
        // parseDouble throw NumberFormatException, and nothing here catches it.
        double prefixSkip = prefixSkipValue != null ? Double.parseDouble(prefixSkipValue) : 0.0d;
        String jumpValue = sharedPreferences.getString(context.getString(2132017242), "0");
        double jump = jumpValue != null ? Double.parseDouble(jumpValue) : 0.0d;
        String format = sharedPreferences.getString(context.getString(2132017442), "mp3");
        if (format == null) {
            format = "mp3";
        }
        S_2 mutableSettings = this.this$0.mutableSettings;
        // Compare-and-set loop until the new settings replace the current state
        do {
            value = mutableSettings.f();
        } while (!mutableSettings.j(value != null ? value : S4.c_2.b, new AudioSettings(autoJump, prefixSkip, jump, format)));
        return k_2.a;
    }
}
