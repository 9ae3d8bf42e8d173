/*
 * Runs a full-screen landscape xylophone: touches on a strip of 13 equal bars are mapped from
 * their x position to a bar index, and each bar plays its own sound through a fresh MediaPlayer. A
 * three-button drop-down menu is animated by chained CountDownTimers: one timer at a time is kept
 * in timer, and its action string and time left are saved so onRestart can resume it. A record
 * button starts an AsyncTask that reads 8000 Hz mono PCM from the microphone into a raw file and
 * then converts it to the output file, while the volatile recording and recordSeconds fields are
 * shared with the UI thread and a clock runnable. A lock button toggles lock-task mode, and a
 * records button opens the records screen, either directly or after calling interstitialAd.c().
 */
package xylophone;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.r;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.app.core.NavigationCounter;
import base.app.core.record.RecordingFiles;
import b.d.b.a.a.b_2;
import b.d.b.a.a.d_2;
import b.d.b.a.a.i;

import clock.RecordingClock;

import com.pianoclassicp.classicrealpianogame.R;
import com.pianoclassicp.classicrealpianogame.App_Activity.Piano_Start_Activity;
import com.pianoclassicp.classicrealpianogame.pianorecord.Activity_Records_Harmonium;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class XylophoneActivity extends AppCompatActivity {

    /**
     * Static and created in onCreate on the main looper, so updateRecordTime must not be called
     * before onCreate has run.
     */
    public static Handler handler = null;
    /**
     * Index order matters: the click listener treats index 0 as share, 1 as "ver_mas" and 2 as
     * "apagar", and the drop and rise animations walk the buttons from the last index to the
     * first.
     */
    public int[] menuButtonIds = {
        R.id.comparte,
        R.id.mas,
        R.id.apagar
    };
    /**
     * One slot per bar. It shares its index with soundResIds and keyViewIds, so all three must
     * keep 13 entries, which is also the divisor used for keyWidth.
     */
    public MediaPlayer[] soundPlayers = new MediaPlayer[13];
    public int[] soundResIds = {
        R.raw.audio_01,
        R.raw.audio_02,
        R.raw.audio_03,
        R.raw.audio_04,
        R.raw.audio_05,
        R.raw.audio_06,
        R.raw.audio_07,
        R.raw.audio_08,
        R.raw.audio_09,
        R.raw.audio_10,
        R.raw.audio_11,
        R.raw.audio_12,
        R.raw.audio_13
    };
    public int[] keyViewIds = {
        R.id.t00,
        R.id.t01,
        R.id.t02,
        R.id.t03,
        R.id.t04,
        R.id.t05,
        R.id.t06,
        R.id.t07,
        R.id.t08,
        R.id.t09,
        R.id.t10,
        R.id.t11,
        R.id.t12
    };
    /**
     * The single live menu timer. Each place that starts a new one cancels the old one first, so
     * two animation chains never run side by side.
     */
    public CountDownTimer timer;
    /**
     * Counts down from menuButtonIds.length - 1 to -1, one button per tick of a "cae_boton" or
     * "sube_boton" timer.
     */
    public int menuButtonIndex;
    /**
     * The tick interval for the button animation. A run lasts (buttons + 1) × step, which is 400
     * ms for three buttons at 100 ms.
     */
    public int menuStepMillis = 100;
    /**
     * 0 means closed and 1 means open. It is flipped by the menu icon, by playKey and by the share
     * button.
     */
    public int menuOpen = 0;
    /**
     * The total time and the interval of the single-step timers (open, close and the menu
     * actions). Because the two are equal, these timers act mainly as a delay before onFinish runs
     * the action.
     */
    public int menuDelayMillis = 100;
    /**
     * 1000 is no bar index, so the next press always plays. ACTION_UP puts it back to 1000, and
     * playKey stores each played index here.
     */
    public int lastKey = 1000;
    /**
     * Stays 0 until onWindowFocusChanged measures the key layout.
     */
    public float keyWidth;
    public ImageView recordButton;
    public TextView recordTimeView;
    public RecordingFiles recorder = null;
    /**
     * Volatile because it is written on the UI thread and read by the background recording loop
     * and by the posted clock updates.
     */
    public volatile boolean recording = false;
    /**
     * Counted up elsewhere and reset to 0 on every start and stop. updateRecordTime formats it as
     * the elapsed time.
     */
    public volatile int recordSeconds = 0;
    public RecordingTask recordTask = null;
    public MediaPlayer activePlayer = null;
    public Animation loadingAnimation;
    public LinearLayout keyLayout;
    public float layoutWidth;
    public float layoutHeight;
    /**
     * Saved on each tick and cleared in onFinish. A non-zero value tells onRestart that a timer
     * was cut off and how much time it had left.
     */
    public long remainingMillis;
    /**
     * The action of the timer that last ticked. onRestart restarts a timer with this action.
     */
    public String timerAction;
    public ImageView lockButton;
    public i interstitialAd;
    /**
     * Cycles 0, 1, 0, 1 in playKey with maxToggle 1. onCreate also uses it as a menu button index.
     */
    public int keyToggle;
    public int maxToggle = 1;

    /**
     * Called from the listener registered on interstitialAd in onCreate; it moves on to the
     * records screen.
     */
    public static void onAdDismissed(XylophoneActivity activity) {
        activity.openRecords();
    }

    /**
     * Null-safe, so the first menu click, when no timer exists yet, does not fail.
     */
    public static void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    // Shows the elapsed recording time as mm:ss
    public synchronized void updateRecordTime() {
        // The text is set inside a Runnable posted to the main-looper handler, so this may be
        // called from any thread. recording is checked again when the Runnable runs, so an update
        // that arrives after a stop leaves the last time shown.
        Runnable updateText = new Runnable() {
            @Override
            public void run() {
                if (recording) {
                    try {
                        // Example: recordSeconds 125 gives minutes 2 and seconds 125 - 120 = 5,
                        // shown as "02:05". Under a minute the seconds are used as read, so 42
                        // shows "00:42".
                        int minutes = recordSeconds / 60;
                        int seconds = recordSeconds;
                        if (minutes > 0) {
                            try {
                                seconds = recordSeconds;
                                seconds -= minutes * 60;
                            } catch (OutOfMemoryError outOfMemoryError) {
                                outOfMemoryError.printStackTrace();
                            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                                arrayIndexOutOfBoundsException.printStackTrace();
                            } catch (ActivityNotFoundException activityNotFoundException) {
                                activityNotFoundException.printStackTrace();
                            } catch (Resources.NotFoundException notFoundException) {
                                notFoundException.printStackTrace();
                            } catch (NullPointerException nullPointerException) {
                                nullPointerException.printStackTrace();
                            } catch (StackOverflowError stackOverflowError) {
                                stackOverflowError.printStackTrace();
                            }
                        }
                        // Only values below 10 get a leading zero, so past 99 minutes the minutes
                        // grow to three digits: 6000 seconds shows "100:00".
                        recordTimeView.setText((minutes < 10 ? "0" : "") + minutes + ":"
                                + (seconds >= 10 ? "" : "0") + seconds);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        arrayIndexOutOfBoundsException.printStackTrace();
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }
                }
            }
        };
        handler.post(updateText);
    }

    /**
     * Returns to the start screen with FLAG_ACTIVITY_CLEAR_TOP, which drops activities above it,
     * then finishes this one.
     */
    public void onBackPressed() {
        ExitHandler.onExit();
        Intent startScreenIntent = new Intent(getApplicationContext(), Piano_Start_Activity.class);
        startScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startScreenIntent);
        finish();
        NavigationCounter.count++;
    }

    public void onStop() {
        super.onStop();
        // Releases every created player. The slots keep their references, and playKey replaces a
        // slot on the next press of that bar.
        for (int i=0;i<soundPlayers.length;i++) {
            if (soundPlayers[i] != null) {
                soundPlayers[i].release();
            }
        }
        // Cancelling leaves remainingMillis and timerAction as the last tick saved them, which is
        // what onRestart uses to resume.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Static helper that plays a bar on the given activity. A repeat of the last index returns at
     * once, so move events inside one bar do not retrigger it.
     */
    public static void playKey(XylophoneActivity activity, int keyIndex) {
        if (activity.lastKey == keyIndex) return;

        activity.lastKey = keyIndex;

        // Each press builds a new player from the bar's resource after releasing the old one, so
        // pressing a bar again cuts off its previous note.
        if (activity.soundPlayers[keyIndex] != null) {
            activity.soundPlayers[keyIndex].release();
        }

        activity.soundPlayers[keyIndex] = MediaPlayer.create(activity, activity.soundResIds[keyIndex]);
        activity.soundPlayers[keyIndex].start();

        // Wraps keyToggle into 0..maxToggle. With maxToggle 1, a value of 1 goes to 2, which is
        // above 1, so it becomes 0. A value that went negative is set to maxToggle.
        activity.keyToggle++;

        if (activity.keyToggle < 0) {
            activity.keyToggle = activity.maxToggle;
        }

        if (activity.keyToggle > activity.maxToggle) {
            activity.keyToggle = 0;
        }

        // Playing while the menu is open also closes it. It resets the icon and schedules
        // "cierra_menu", whose onFinish chains into the "sube_boton" hide animation.
        if (activity.menuOpen == 1) {
            ImageView menuIcon = activity.findViewById(R.id.menu);
            menuIcon.setImageResource(R.mipmap.flecha_abajo);
            menuIcon.setBackgroundResource(R.drawable.transparencia);
            activity.findViewById(R.id.menu).clearAnimation();
            activity.findViewById(R.id.menu).startAnimation(
                AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.onclic)
            );

            if (activity.timer != null) {
                activity.timer.cancel();
            }

            activity.timer = activity.createMenuTimer(activity.menuDelayMillis, activity.menuDelayMillis, "cierra_menu");
            activity.timer.start();
            activity.menuOpen = 0;
        }

        // clearAnimation before startAnimation restarts the press animation even if the bar is
        // still animating from the last press.
        activity.findViewById(activity.keyViewIds[keyIndex]).clearAnimation();
        activity.findViewById(activity.keyViewIds[keyIndex]).startAnimation(
            AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.onclic2)
        );
    }

    /**
     * Builds the menu timer for one action string. On each tick it stores the time left and the
     * action for onRestart. "cae_boton" ticks show one button each and "sube_boton" ticks hide
     * one, from the last index down. On finish, "abre_menu" and "cierra_menu" chain into those two
     * runs, "ver_mas" opens a web page, and "apagar" finishes the activity. Finished "cae_boton"
     * or "sube_boton" runs set every button to its final state. Any other string, including "",
     * does nothing.
     */
    public final CountDownTimer createMenuTimer(long totalTime, long interval, String action) {
        return new CountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                XylophoneActivity.this.remainingMillis = millisUntilFinished;
                XylophoneActivity.this.timerAction = action;

                if (action.equals("cae_boton")) {
                    // The guard stops at index -1, so extra ticks at the end of a run do nothing.
                    if (XylophoneActivity.this.menuButtonIndex >= 0) {
                        XylophoneActivity.this.findViewById(menuButtonIds[menuButtonIndex]).setVisibility(View.VISIBLE);
                        XylophoneActivity.this.findViewById(menuButtonIds[menuButtonIndex]).clearAnimation();
                        XylophoneActivity.this.findViewById(menuButtonIds[menuButtonIndex]).startAnimation(
                            AnimationUtils.loadAnimation(XylophoneActivity.this.getApplicationContext(), R.anim.botones_menu)
                        );
                        XylophoneActivity.this.menuButtonIndex--;
                    }
                } else if (action.equals("sube_boton")) {
                    if (XylophoneActivity.this.menuButtonIndex >= 0) {
                        XylophoneActivity.this.findViewById(menuButtonIds[menuButtonIndex]).setVisibility(View.INVISIBLE);
                        XylophoneActivity.this.findViewById(menuButtonIds[menuButtonIndex]).clearAnimation();
                        XylophoneActivity.this.findViewById(menuButtonIds[menuButtonIndex]).startAnimation(
                            AnimationUtils.loadAnimation(XylophoneActivity.this.getApplicationContext(), R.anim.botones_menu_sube)
                        );
                        XylophoneActivity.this.menuButtonIndex--;
                    }
                }
            }

            @Override
            public void onFinish() {
                // Set to 0 so onRestart does not resume a timer that has already finished. A
                // chained timer's ticks set it again.
                XylophoneActivity.this.remainingMillis = 0L;
                if (action.equals("abre_menu")) {
                    if (XylophoneActivity.this.timer != null) {
                        XylophoneActivity.this.timer.cancel();
                    }
                    // The chained run starts from the last button and lasts (3 × 100) + 100 = 400
                    // ms with the default fields.
                    XylophoneActivity.this.menuButtonIndex = menuButtonIds.length - 1;
                    XylophoneActivity.this.timer = createMenuTimer(
                        (menuButtonIds.length * menuStepMillis) + menuStepMillis,
                        menuStepMillis,
                        "cae_boton"
                    );
                    XylophoneActivity.this.timer.start();
                } else if (action.equals("cierra_menu")) {
                    if (XylophoneActivity.this.timer != null) {
                        XylophoneActivity.this.timer.cancel();
                    }
                    XylophoneActivity.this.menuButtonIndex = menuButtonIds.length - 1;
                    XylophoneActivity.this.timer = createMenuTimer(
                        (menuButtonIds.length * menuStepMillis) + menuStepMillis,
                        menuStepMillis,
                        "sube_boton"
                    );
                    XylophoneActivity.this.timer.start();
                } else if (action.equals("compartir") || action.equals("ayudar")) {
                    // noop
                } else if (action.equals("ver_mas")) {
                    // Opens the link through ACTION_VIEW. If nothing can handle it, startActivity
                    // throws from inside the timer callback, which nothing here catches.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/SampleDeveloperPage")));
                } else if (action.equals("apagar")) {
                    XylophoneActivity.this.finish();
                } else if (action.equals("cae_boton")) {
                    // The final pass makes every button visible, even one whose tick was skipped,
                    // so the menu always ends fully shown.
                    for (int i = 0; i < XylophoneActivity.this.menuButtonIds.length; i++) {
                        XylophoneActivity.this.findViewById(menuButtonIds[i]).clearAnimation();
                        XylophoneActivity.this.findViewById(menuButtonIds[i]).setVisibility(View.VISIBLE);
                    }
                } else if (action.equals("sube_boton")) {
                    // Likewise hides every button when the rise animation ends.
                    for (int i = 0; i < XylophoneActivity.this.menuButtonIds.length; i++) {
                        XylophoneActivity.this.findViewById(menuButtonIds[i]).clearAnimation();
                        XylophoneActivity.this.findViewById(menuButtonIds[i]).setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Builds a request with the d_2 builder and passes it to interstitialAd.a only when
     * interstitialAd.b() and interstitialAd.a() both return false. It runs once at the end of
     * onCreate and again from the listener after openRecords.
     */
    public final void loadInterstitial() {
        if (!interstitialAd.b() && !interstitialAd.a()) {
            d_2 adRequest = new d_2.a_2().a();
            interstitialAd.a(adRequest);
        }
    }

    /**
     * Starts the records activity with FLAG_ACTIVITY_CLEAR_TOP and then finishes this one. If
     * startActivity throws, the exception is printed, finish is never reached and this screen
     * stays open.
     */
    public final void openRecords() {
        try {
            Intent recordsIntent = new Intent(getApplicationContext(), Activity_Records_Harmonium.class);
            recordsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(recordsIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON keeps the screen on while playing or recording.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window feature request comes before setContentView because the platform rejects
        // feature requests once content is set. Every findViewById below needs this layout in
        // place.
        setContentView(R.layout.activity_xylophone);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        recordButton = findViewById(R.id.record);
        recordTimeView = findViewById(R.id.rectime);
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading);
        // A new main-looper Handler replaces the static one on each onCreate.
        handler = new Handler(Looper.getMainLooper());

        lockButton = findViewById(R.id.img_lock);
        // Toggles lock-task mode, which activityManager.isInLockTaskMode() reports, and swaps the
        // icon to show the new state. onKeyDown reads the same mode.
        lockButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(View view) {
                ActivityManager activityManager =
                    (ActivityManager) XylophoneActivity.this.getSystemService(Context.ACTIVITY_SERVICE);
                if (!activityManager.isInLockTaskMode()) {
                    XylophoneActivity.this.startLockTask();
                    XylophoneActivity.this.lockButton.setImageResource(R.drawable.lock);
                } else {
                    XylophoneActivity.this.stopLockTask();
                    XylophoneActivity.this.lockButton.setImageResource(R.drawable.unlock);
                }
            }
        });

        // Maps the touch x position to one of the 13 keys
        keyLayout = findViewById(R.id.teclas2);
        // Every branch returns true, so the layout consumes the whole gesture and keeps getting
        // the move and up events after the down.
        keyLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int x = (int) event.getX();
                int action = event.getAction();
                int keyIndex;

                // Down and move both pick a key from x, so sliding a finger across the bars plays
                // each bar it enters.
                if (action == MotionEvent.ACTION_DOWN) {
                    // Bar k covers x in (k·w, (k+1)·w] and bar 0 covers [0, w], where w is
                    // keyWidth. Example with w = 100: for x = 250 the first test passes (250 >
                    // 100, and 250 > 200), the next fails (200 >= 250 is false, 250 > 300 is
                    // false), so the index is 2. For x = 200 the outer test fails (200 > 200 is
                    // false) and the else branch gives 1.
                    if ((x < 0 || x > XylophoneActivity.this.keyWidth) &&
                        (XylophoneActivity.this.keyWidth >= x || x > (2.0F * XylophoneActivity.this.keyWidth))) {
                        if ((2.0F * XylophoneActivity.this.keyWidth) >= x || x > (3.0F * XylophoneActivity.this.keyWidth)) {
                            if ((3.0F * XylophoneActivity.this.keyWidth) >= x || x > (4.0F * XylophoneActivity.this.keyWidth)) {
                                if ((4.0F * XylophoneActivity.this.keyWidth) >= x || x > (5.0F * XylophoneActivity.this.keyWidth)) {
                                    if ((5.0F * XylophoneActivity.this.keyWidth) >= x || x > (6.0F * XylophoneActivity.this.keyWidth)) {
                                        if ((6.0F * XylophoneActivity.this.keyWidth) >= x || x > (7.0F * XylophoneActivity.this.keyWidth)) {
                                            if ((7.0F * XylophoneActivity.this.keyWidth) >= x || x > (8.0F * XylophoneActivity.this.keyWidth)) {
                                                if ((8.0F * XylophoneActivity.this.keyWidth) >= x || x > (9.0F * XylophoneActivity.this.keyWidth)) {
                                                    if ((9.0F * XylophoneActivity.this.keyWidth) >= x || x > (10.0F * XylophoneActivity.this.keyWidth)) {
                                                        if ((10.0F * XylophoneActivity.this.keyWidth) >= x || x > (11.0F * XylophoneActivity.this.keyWidth)) {
                                                            if ((11.0F * XylophoneActivity.this.keyWidth) >= x || x > (12.0F * XylophoneActivity.this.keyWidth)) {
                                                                // When no slice matches (x below 0 or past
                                                                // 13*keyWidth), nothing plays.
                                                                if ((12.0F * XylophoneActivity.this.keyWidth) >= x || x > (13.0F * XylophoneActivity.this.keyWidth)) {
                                                                    return true;
                                                                } else {
                                                                    keyIndex = 12;
                                                                }
                                                            } else {
                                                                keyIndex = 11;
                                                            }
                                                        } else {
                                                            keyIndex = 10;
                                                        }
                                                    } else {
                                                        keyIndex = 9;
                                                    }
                                                } else {
                                                    keyIndex = 8;
                                                }
                                            } else {
                                                keyIndex = 7;
                                            }
                                        } else {
                                            keyIndex = 6;
                                        }
                                    } else {
                                        keyIndex = 5;
                                    }
                                } else {
                                    keyIndex = 4;
                                }
                            } else {
                                keyIndex = 3;
                            }
                        } else {
                            keyIndex = 2;
                        }
                    } else {
                        // Reached only for x in [0, w], giving 0, or x in (w, 2w], giving 1.
                        keyIndex = x >= 0 && x <= XylophoneActivity.this.keyWidth ? 0 : 1;
                    }
                    // playKey skips the call when the finger is still on the same bar.
                    playKey(XylophoneActivity.this, keyIndex);
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {
                    // Lets a fresh tap on the same bar play again. Other actions, such as
                    // ACTION_CANCEL, fall to the last branch and leave lastKey as it was.
                    XylophoneActivity.this.lastKey = 1000;
                    return true;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // The same mapping as ACTION_DOWN. Any change to the bar boundaries has to be
                    // made in both branches.
                    if ((x < 0 || x > XylophoneActivity.this.keyWidth) &&
                        (XylophoneActivity.this.keyWidth >= x || x > (2.0F * XylophoneActivity.this.keyWidth))) {
                        if ((2.0F * XylophoneActivity.this.keyWidth) >= x || x > (3.0F * XylophoneActivity.this.keyWidth)) {
                            if ((3.0F * XylophoneActivity.this.keyWidth) >= x || x > (4.0F * XylophoneActivity.this.keyWidth)) {
                                if ((4.0F * XylophoneActivity.this.keyWidth) >= x || x > (5.0F * XylophoneActivity.this.keyWidth)) {
                                    if ((5.0F * XylophoneActivity.this.keyWidth) >= x || x > (6.0F * XylophoneActivity.this.keyWidth)) {
                                        if ((6.0F * XylophoneActivity.this.keyWidth) >= x || x > (7.0F * XylophoneActivity.this.keyWidth)) {
                                            if ((7.0F * XylophoneActivity.this.keyWidth) >= x || x > (8.0F * XylophoneActivity.this.keyWidth)) {
                                                if ((8.0F * XylophoneActivity.this.keyWidth) >= x || x > (9.0F * XylophoneActivity.this.keyWidth)) {
                                                    if ((9.0F * XylophoneActivity.this.keyWidth) >= x || x > (10.0F * XylophoneActivity.this.keyWidth)) {
                                                        if ((10.0F * XylophoneActivity.this.keyWidth) >= x || x > (11.0F * XylophoneActivity.this.keyWidth)) {
                                                            if ((11.0F * XylophoneActivity.this.keyWidth) >= x || x > (12.0F * XylophoneActivity.this.keyWidth)) {
                                                                if ((12.0F * XylophoneActivity.this.keyWidth) >= x || x > (13.0F * XylophoneActivity.this.keyWidth)) {
                                                                    return true;
                                                                } else {
                                                                    keyIndex = 12;
                                                                }
                                                            } else {
                                                                keyIndex = 11;
                                                            }
                                                        } else {
                                                            keyIndex = 10;
                                                        }
                                                    } else {
                                                        keyIndex = 9;
                                                    }
                                                } else {
                                                    keyIndex = 8;
                                                }
                                            } else {
                                                keyIndex = 7;
                                            }
                                        } else {
                                            keyIndex = 6;
                                        }
                                    } else {
                                        keyIndex = 5;
                                    }
                                } else {
                                    keyIndex = 4;
                                }
                            } else {
                                keyIndex = 3;
                            }
                        } else {
                            keyIndex = 2;
                        }
                    } else {
                        keyIndex = x >= 0 && x <= XylophoneActivity.this.keyWidth ? 0 : 1;
                    }
                    playKey(XylophoneActivity.this, keyIndex);
                    return true;
                } else {
                    return true;
                }
            }
        });

        // Toggles recording. While it is on, a click only clears the flags and the icon and then
        // returns. The background loop sees recording false, leaves its loop, converts the file
        // and ends.
        recordButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (recording) {
                    try {
                        recordButton.setImageResource(R.drawable.off);
                        recording = false;
                        recordSeconds = 0;
                        return;
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        arrayIndexOutOfBoundsException.printStackTrace();
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    } catch (IllegalArgumentException illegalArgumentException) {
                        illegalArgumentException.printStackTrace();
                    }
                }
                // Resets the counter and shows "00:00" before the task starts, so the display does
                // not briefly show the previous length.
                recording = true;
                recordSeconds = 0;
                recordButton.setImageResource(R.drawable.on);
                recordTimeView.setText("00:00");
                if (XylophoneActivity.this.activePlayer != null) {
                    try {
                        XylophoneActivity.this.activePlayer.stop();
                        XylophoneActivity.this.activePlayer.release();
                        XylophoneActivity.this.activePlayer = null;
                    } catch (IllegalStateException illegalStateException) {
                        illegalStateException.printStackTrace();
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        arrayIndexOutOfBoundsException.printStackTrace();
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }
                }
                // Deletes the file that the previous RecordingFiles reports as its output before a
                // new one replaces it.
                if (recorder != null) {
                    
                    try {
                        recorder.delete(recorder.getOutputFile());
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        arrayIndexOutOfBoundsException.printStackTrace();
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }
                }
                recorder = new RecordingFiles();
                // cancel(true) ends an older task's read loop through isCancelled() and interrupts
                // its thread. A cancelled AsyncTask gets onCancelled instead of onPostExecute.
                if (recordTask != null) {
                    
                    try {
                        recordTask.cancel(true);
                        recordTask = null;
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                        arrayIndexOutOfBoundsException.printStackTrace();
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                    } catch (Resources.NotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    } catch (StackOverflowError stackOverflowError) {
                        stackOverflowError.printStackTrace();
                    }
                }
                recordTask = new RecordingTask();
                // The recorder is passed as a one-element array, and doInBackground returns null
                // at once for an empty array.
                recordTask.execute(new RecordingFiles[]{recorder});
            }
        });

        ImageView menuIcon = findViewById(R.id.menu);
        menuIcon.setImageResource(R.mipmap.flecha_abajo);
        menuIcon.setBackgroundResource(R.drawable.transparencia);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opening starts "abre_menu", which after menuDelayMillis chains into "cae_boton".
                // Closing does the same with "cierra_menu" and "sube_boton". The cancelTimer call
                // makes a new click stop whatever run is still going.
                if (menuOpen == 0) {
                    menuIcon.setImageResource(R.mipmap.flecha_arriba);
                    findViewById(R.id.menu).clearAnimation();
                    findViewById(R.id.menu).startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclic)
                    );
                    cancelTimer(timer);
                    timer = createMenuTimer(menuDelayMillis, menuDelayMillis, "abre_menu");
                    timer.start();
                    menuOpen = 1;
                } else {
                    menuIcon.setImageResource(R.mipmap.flecha_abajo);
                    menuIcon.setBackgroundResource(R.drawable.transparencia);
                    findViewById(R.id.menu).clearAnimation();
                    findViewById(R.id.menu).startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclic)
                    );
                    cancelTimer(timer);
                    timer = createMenuTimer(menuDelayMillis, menuDelayMillis, "cierra_menu");
                    timer.start();
                    menuOpen = 0;
                }
            }
        });

        // Finds the clicked button's index by id. Share (index 0) acts at once: it hides every
        // button, marks the menu closed and opens an ACTION_SEND chooser with plain text. The
        // other indices only pick an action string that the timer's onFinish carries out after
        // menuDelayMillis.
        View.OnClickListener menuButtonListener = new View.OnClickListener() {
            public void onClick(View view) {
                for (int i = 0; i < menuButtonIds.length; i++) {
                    if (view.getId() == menuButtonIds[i]) {
                        String action;
                        findViewById(menuButtonIds[i]).startAnimation(
                            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclic)
                        );
                        cancelTimer(timer);
                        if (i == 0) {
                            for (int j = 0; j < menuButtonIds.length; j++) {
                                findViewById(menuButtonIds[j]).clearAnimation();
                                findViewById(menuButtonIds[j]).setVisibility(View.INVISIBLE);
                            }
                            menuOpen = 0;
                            String packageName = getPackageName();
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            String appName = getString(R.string.app_name);
                            // The shared text is the localized prefix followed by a store page
                            // address built from this package's name.
                            String shareText = getString(R.string.comparte)
                                + " https://play.google.com/store/apps/details?id=" + packageName;
                            String title = getString(R.string.via);
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(shareIntent, title));
                            action = "compartir";
                        } else if (i == 1) {
                            action = "ver_mas";
                        } else if (i == 2) {
                            action = "apagar";
                        } else {
                            // Cannot happen with three buttons. "" matches no branch in onFinish,
                            // so such a click would only restart the delay.
                            action = "";
                        }
                        timer = createMenuTimer(menuDelayMillis, menuDelayMillis, action);
                        timer.start();
                        return;
                    }
                }
            }
        };
        for (int menuButtonId : menuButtonIds) findViewById(menuButtonId).setOnClickListener(menuButtonListener);

        // keyToggle is 0 here, so this hides the first menu button.
        findViewById(menuButtonIds[keyToggle]).setVisibility(View.INVISIBLE);

        // If interstitialAd is non-null and interstitialAd.a() returns true, it calls
        // interstitialAd.c() and leaves the move to the records screen to the listener below.
        // Otherwise it opens the records screen at once. Exceptions are printed and the screen
        // stays.
        findViewById(R.id.recording).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (XylophoneActivity.this.interstitialAd != null && XylophoneActivity.this.interstitialAd.a()) {
                        XylophoneActivity.this.interstitialAd.c();
                    } else {
                        XylophoneActivity.this.openRecords();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Set up with a resource string and a b_2 listener whose a() opens the records screen and
        // then calls loadInterstitial. Registering the listener before the first loadInterstitial
        // call means no callback can arrive without it.
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.ad_id_interstitial));
        interstitialAd.a(new b_2() {
            @Override
            public void a() {
                XylophoneActivity.onAdDismissed(XylophoneActivity.this);
                XylophoneActivity.this.loadInterstitial();
            }
        });
        loadInterstitial();
    }

    /**
     * In lock-task mode every key press skips the default handling and shows a hint toast. Outside
     * that mode keys are handled as usual.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (!activityManager.isInLockTaskMode()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        Toast.makeText(this, "Please Press Long To Unlock Screen", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * A long press always goes to the default onKeyDown handling, whatever the lock-task mode.
     */
    public boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * If a timer was cut off, it restarts with the time left as both its length and its interval,
     * using the saved action. Example: a "cae_boton" run stopped with 250 ms left restarts as a
     * 250 ms timer, and its onFinish then shows all buttons. With nothing pending, it resets the
     * menu to closed with every button hidden.
     */
    public void onRestart() {
        super.onRestart();
        if (remainingMillis != 0) {
            timer = createMenuTimer(remainingMillis, remainingMillis, timerAction);
            timer.start();
            return;
        }
        ImageView menuIcon = findViewById(R.id.menu);
        menuIcon.setImageResource(R.mipmap.flecha_abajo);
        menuIcon.setBackgroundResource(R.drawable.transparencia);
        for (int menuButtonId : menuButtonIds) {
            findViewById(menuButtonId).setVisibility(View.INVISIBLE);
        }
        menuOpen = 0;
    }

    /**
     * Measured here because the layout has a size once the window has focus. Example: a width of
     * 1300 px gives keyWidth 100. Before the first call keyWidth is 0, so only a touch at x = 0
     * plays, as bar 0. The value is recalculated on every focus change, on both gain and loss.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        layoutWidth = keyLayout.getMeasuredWidth();
        layoutHeight = keyLayout.getMeasuredHeight();
        keyWidth = layoutWidth / 13.0F;
    }

    /**
     * The recording job. onPreExecute runs on the UI thread and shows the start animation and a
     * toast. doInBackground records and converts on a worker thread, and onPostExecute puts the
     * record icon back on the UI thread.
     */
    public class RecordingTask extends AsyncTask {
        public final String folderName = "PianoNew";
        public Thread recordThread = null;
        /**
         * Built when the task is constructed, with this task and the activity. doInBackground runs
         * it on its own thread while the microphone is read.
         */
        public Runnable recordRunnable = new RecordingClock(this, XylophoneActivity.this);

        public Object doInBackground(Object[] recorders) {
            RecordingFiles[] recorderArray = (RecordingFiles[]) recorders;
            FileOutputStream outputStream = null;
            AudioRecord audioRecord = null;
            try {
                if (recorderArray.length == 0) return null;
                
                RecordingFiles recorder = recorderArray[0];
                // The folder is created before the raw file is opened inside it. If opening still
                // fails, FileNotFoundException is caught below and recording is cleared.
                recorder.createFolder(recorder.getFolder(folderName, "input"));
                
                // 8000 Hz, mono and 16-bit PCM must match the AudioRecord below and the sample rate
                // and bit depth passed to the final conversion. Otherwise the saved file plays at
                // the wrong speed or pitch.
                int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                // The same size is used for the AudioRecord buffer, for each read and for the
                // final conversion call.
                short[] audioBuffer = new short[bufferSize];
                
                outputStream = new FileOutputStream(recorder.getFile(folderName, "record_temp.raw"));
                
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                if (recordThread != null) {
                    try {
                        recordSeconds = 0;
                        recordThread.interrupt();
                        recordThread = null;
                    } catch (OutOfMemoryError oomError) {
                        oomError.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException aiobError) {
                        aiobError.printStackTrace();
                    } catch (ActivityNotFoundException anfError) {
                        anfError.printStackTrace();
                    } catch (Resources.NotFoundException nfError) {
                        nfError.printStackTrace();
                    } catch (NullPointerException npError) {
                        npError.printStackTrace();
                    } catch (StackOverflowError soError) {
                        soError.printStackTrace();
                    }
                }
                recordThread = new Thread(recordRunnable);
                // The clock thread starts just before the microphone, so counting begins with the
                // recording.
                recordThread.start();
                audioRecord.startRecording();
                
                // The loop ends when the record button clears recording or when cancel is called
                // on the task. An error caught during a read skips only that pass.
                while (recording && !isCancelled()) {
                    int readBytes;
                    try {
                        readBytes = audioRecord.read(audioBuffer, 0, bufferSize);
                    } catch (OutOfMemoryError oomError) {
                        oomError.printStackTrace();
                        continue;
                    } catch (ArrayIndexOutOfBoundsException aiobError) {
                        aiobError.printStackTrace();
                        continue;
                    } catch (ActivityNotFoundException anfError) {
                        anfError.printStackTrace();
                        continue;
                    } catch (Resources.NotFoundException nfError) {
                        nfError.printStackTrace();
                        continue;
                    } catch (NullPointerException npError) {
                        npError.printStackTrace();
                        continue;
                    } catch (StackOverflowError soError) {
                        soError.printStackTrace();
                        continue;
                    }
                    // On ERROR_INVALID_OPERATION nothing is written for the pass. Other negative
                    // error codes are passed on unchanged.
                    if (readBytes != AudioRecord.ERROR_INVALID_OPERATION) {
                        try {
                            outputStream.write(r.a(audioBuffer, readBytes));
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        } catch (OutOfMemoryError oomError) {
                            oomError.printStackTrace();
                        } catch (ArrayIndexOutOfBoundsException aiobError) {
                            aiobError.printStackTrace();
                        } catch (ActivityNotFoundException anfError) {
                            anfError.printStackTrace();
                        } catch (Resources.NotFoundException nfError) {
                            nfError.printStackTrace();
                        } catch (NullPointerException npError) {
                            npError.printStackTrace();
                        } catch (StackOverflowError soError) {
                            soError.printStackTrace();
                        }
                    }
                }
                // The microphone is stopped and the raw stream closed before conversion, so all
                // written data is in the file when it is read. This runs whether the loop ended by
                // a stop or by a cancel.
                audioRecord.stop();
                try {
                    outputStream.close();
                } catch (IOException fileCloseError) {
                    fileCloseError.printStackTrace();
                }
                
                // Reads recorder.getTempFile(), so that must name the same file the raw stream
                // above was opened on. The temp file is deleted only after the conversion returns.
                r.a(recorder.getTempFile(), recorder.getOutputFile(), 8000L, (byte) 16, bufferSize);
                recorder.delete(recorder.getTempFile());
                
            } catch (OutOfMemoryError oomError) {
                oomError.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException aiobError) {
                aiobError.printStackTrace();
            } catch (ActivityNotFoundException anfError) {
                anfError.printStackTrace();
            } catch (Resources.NotFoundException nfError) {
                nfError.printStackTrace();
            } catch (NullPointerException npError) {
                npError.printStackTrace();
            } catch (StackOverflowError soError) {
                soError.printStackTrace();
            } catch (FileNotFoundException fnfException) {
                fnfException.printStackTrace();
                // Clearing the flag stops the clock display and tells the button that no recording
                // is running.
                recording = false;
            } catch (IllegalStateException isException) {
                // startRecording throws this when the microphone could not be opened.
                isException.printStackTrace();
                recording = false;
            } finally {
                // The recorder and the raw stream are let go on every path, a failed start too.
                if (audioRecord != null) {
                    audioRecord.release();
                }
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException fileCloseError) {
                    fileCloseError.printStackTrace();
                }
            }
            
            // There is no result, and onPostExecute ignores it.
            return null;
        }

        /**
         * Runs only when the task ends without a cancel. A task replaced by a new recording never
         * gets here.
         */
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The task has ended, stopped or failed, so the button no longer shows a recording.
            recordButton.setImageResource(R.drawable.off);
        }

        public void onPreExecute() {
            super.onPreExecute();
            // The start animation plays on the record button before the background work begins.
            recordButton.startAnimation(loadingAnimation);
            Toast.makeText(getApplicationContext(), "Recording Started", Toast.LENGTH_SHORT).show();
        }
    }
}
