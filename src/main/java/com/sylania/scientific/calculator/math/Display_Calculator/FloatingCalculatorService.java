/*
 * Keeps a calculator window on top of other apps while the service runs. onCreate inflates the
 * widget once and wires its close and open-app buttons. Each onStartCommand attaches the widget if
 * it is detached and promotes the service to the foreground, and onDestroy detaches it. The widget
 * and window manager are static so the splash can take the widget down without binding to the
 * service, and the expression lives only in the display's text.
 */
package com.sylania.scientific.calculator.math.Display_Calculator;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.sylania.scientific.calculator.math.App_Open.Splash_Activity;
import com.sylania.scientific.calculator.math.R;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.text.DecimalFormat;

import unnamed.ServiceLauncher;

/**
 * A small calculator drawn over other apps. The splash removes floatingWidget through
 * widgetWindowManager when the app is opened again.
 */
public class FloatingCalculatorService extends Service {

    /**
     * Set in onCreate; onDestroy detaches the view but leaves this reference in place, so readers
     * must check getParent before removing it.
     */
    public static View floatingWidget;
    public static WindowManager widgetWindowManager;

    /**
     * The display is both the output and the only store of the expression, which onKey reads back
     * and extends.
     */
    public TextView display;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        widgetWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // A service hands out the inflater of its base context; the clone gives the keys this
        // service as their context, where android:onClick finds onKey.
        floatingWidget = LayoutInflater.from(this).cloneInContext(this).inflate(R.layout.floating_calculator, null);
        display = floatingWidget.findViewById(R.id.floatingDisplay);

        floatingWidget.findViewById(R.id.floatingClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopSelf leads to onDestroy, which takes the widget off the screen.
                stopSelf();
            }
        });
        floatingWidget.findViewById(R.id.floatingOpenApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FloatingCalculatorService.this, Splash_Activity.class);
                // A service has no task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs as a foreground service on Android 8.0 and later, with its notification on the app's
     * channel.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Added here rather than in onCreate: once the splash has taken the widget off the screen,
        // the next start of the still running service shows it again.
        if (floatingWidget.getParent() == null) {
            // The widget was inflated with a null parent, so these parameters alone size it. It
            // wraps its content and draws as an app overlay, and FLAG_NOT_FOCUSABLE keeps key
            // input with the app beneath while the keys still take touches.
            widgetWindowManager.addView(floatingWidget, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(ServiceLauncher.createChannel());
            Notification notification = new NotificationCompat.Builder(this, "notification_channel")
                    .setSmallIcon(R.drawable.ic_launcher_background)
                    .setContentTitle(getString(R.string.floating_calculator))
                    .setContentText(getString(R.string.floating_calculator_running))
                    .build();
            // The channel is created just before this so the notification's channel exists when it
            // is posted; creating it again on each start does not duplicate it.
            startForeground(1, notification);
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until something
        // starts it again.
        return START_NOT_STICKY;
    }

    /**
     * Every key of the layout calls this: "C" clears, "=" shows the value, any other label is
     * appended to the expression.
     */
    public void onKey(View key) {
        String label = ((Button) key).getText().toString();
        String expression = display.getText().toString();
        // Labels are matched as exact strings, so the clear and equals keys must read "C" and "=".
        if (label.equals("C")) {
            display.setText("");
        } else if (label.equals("=")) {
            try {
                // exp4j evaluates the text and "0.###" prints at most three decimals without
                // grouping: "10/4" shows 2.5, "1/3" shows 0.333 and "2*3" shows 6. Any exception,
                // such as one from an empty or unbalanced expression, ends in "Error".
                display.setText(new DecimalFormat("0.###").format(new ExpressionBuilder(expression).build().evaluate()));
            } catch (Exception e) {
                Log.d("FloatingCalculator", "onKey: " + e.getMessage());
                display.setText("Error");
            }
        } else {
            // After "Error" the next key starts a fresh expression; after a result it extends the
            // result, so "6" followed by "+" and "1" gives "6+1".
            display.setText(expression.equals("Error") ? label : expression + label);
        }
    }

    @Override
    public void onDestroy() {
        // The splash may already have taken the widget off the screen.
        if (floatingWidget != null && floatingWidget.getParent() != null) {
            // removeView on a view the window manager no longer holds throws
            // IllegalArgumentException, hence the getParent check.
            widgetWindowManager.removeView(floatingWidget);
        }
        super.onDestroy();
    }
}
