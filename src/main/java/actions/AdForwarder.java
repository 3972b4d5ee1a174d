/*
 * Routes consent results and list clicks through one class, told apart by kind. With kind 10,
 * forward() logs any error event and starts the ads SDK only when consent allows ad requests. Any
 * other kind passes the event on to the AdForwarder held in target, so a chain ends at a kind 10
 * forwarder. invoke() ignores kind: it takes a Recording, swaps the fragment's MediaPlayer for a
 * new one and prepares it asynchronously, and PlaybackPreparedListener takes over once it is
 * ready.
 */
package actions;

import ads.init.AdsManager;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.fragments.jobs.PlaybackPreparedListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velnono.voiceecho.fragments.AudioListFragment;

import consent.ConsentInformation;

import events.AdEvent;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layouts.ContentAudioListBinding;

import models.Recording;

/**
 * Kind 10: the splash screen's consent is settled; kind 15: a consent failure, handed to the kind
 * 10 forwarder in target; kind 12: a row of the recordings list was clicked, so it is played.
 */
public final class AdForwarder implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public AdForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void forward(AdEvent event) {
        switch (this.kind) {
            case 10:
                // For kind 10, target must be a Context; the shared AdsManager is created from its
                // application context, not from the activity itself.
                Context context = ((Context) this.target).getApplicationContext();
                // A null event means consent finished without error, which is how ConsentCallback
                // forwards it; only a real event is logged.
                if (event != null) {
                    Log.w("SplashActivity", event.code + ": " + event.message);
                }
                // When ads may not be requested, the method returns without starting the SDK.
                if (((ConsentInformation) AdsManager.sdkConfig.create(context).consentInformation).canRequestAds()) {
                    AdsManager.sdkConfig.getInstance().initialize(context);
                }
                return;
            default:
                ((AdForwarder) this.target).forward(event);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        AudioListFragment fragment = (AudioListFragment) this.target;
        Recording recording = (Recording) obj;
        Context context = fragment.requireContext();
        ConstraintLayout sheetView = (ConstraintLayout) ((ContentAudioListBinding) fragment.binding.holder).bottomSheet;
        // The earlier player is released before it is replaced, so the fragment never holds two
        // players.
        if (fragment.mediaPlayer != null) {
            fragment.mediaPlayer.release();
        }
        MediaPlayer player = new MediaPlayer();
        fragment.mediaPlayer = player;
        fragment.playbackState = recording;
        try {
            player.setDataSource(context, recording.uri);
            player.setOnPreparedListener(new PlaybackPreparedListener(fragment, recording, context, BottomSheetBehavior.from(sheetView)));
            player.prepareAsync();
            // isPlaying turns true before preparation ends, because prepareAsync returns at once.
            fragment.isPlaying = true;
        } catch (IOException e) {
            fragment.isPlaying = false;
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
