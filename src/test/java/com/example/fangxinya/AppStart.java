/*
 * Walks the app from a cold launch, through the first-run privacy dialog, into the main screen,
 * then clicks each bottom tab and prints what each screen shows; it is a tour that asserts
 * nothing. StubServer.start() runs first, so the fxy.api.url property is set before any screen
 * builds its network client. After agreeing, the clock is advanced past the splash delay before
 * MainActivity is looked up. On each tab, if the app started another activity, that activity is
 * built from the recorded intent and printed as well.
 */
package com.example.fangxinya;

import android.app.Dialog;
import android.view.View;

import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start: launches the app the way its host does, under Robolectric, with the backend and IM stand-ins
 * running, and prints what each screen shows. Run: mvn -B test -Dtest=AppStart -Dredirect.output=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer.start();
        System.out.println("backend stand-in: " + System.getProperty("fxy.api.url"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("[Splash] " + Screens.text(splash));
        Dialog privacy = Screens.dialog();
        System.out.println("[First-run privacy dialog] " + Screens.text(privacy));
        // Clicking the dialog's agree button is what lets the splash go on; nothing before this
        // advances past it.
        privacy.findViewById(R.id.btn_agree).performClick();
        System.out.println("[Agreed] isFirstEntry kept false; waiting for the splash delay");
        // Advances the main looper's clock so that the splash's delayed step runs before the
        // started MainActivity is fetched.
        Screens.idle(2500);
        MainActivity main = Screens.next(splash, MainActivity.class);
        System.out.println("[Main] " + Screens.text(main));
        for (int tab : new int[]{R.id.llyMarket, R.id.llyMessage, R.id.llyProfile}) {
            main.findViewById(tab).performClick();
            Screens.idle(500);
            String name = main.getResources().getResourceEntryName(tab);
            StringBuilder shown = new StringBuilder();
            // Only visible fragments are listed, because fragments of tabs shown earlier can stay
            // in the manager.
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown.append(f.getClass().getSimpleName()).append(' ');
            }
            View content = main.findViewById(android.R.id.content);
            System.out.println("[Tab " + name + "] fragment: " + shown + "| " + Screens.text(content));
            // Reading the next started intent consumes it, so each tab reports only what it opened
            // since the previous check; null means the tab stayed inside MainActivity.
            android.content.Intent started = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
            if (started != null) {
                // The class named in the intent is loaded and narrowed to Activity, so Robolectric
                // can build it with the same intent and extras.
                Class<? extends android.app.Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class);
                android.app.Activity next = Robolectric.buildActivity(cls, started).setup().get();
                System.out.println("  opened " + next.getClass().getSimpleName() + ": " + Screens.text(next));
            }
        }
    }
}
