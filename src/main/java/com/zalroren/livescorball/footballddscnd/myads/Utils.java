/*
 * Static helpers with no shared state. One shows a fixed-text, non-cancelable dialog whose button
 * opens a given URL with ACTION_VIEW. One picks an entry from a comma-separated string. One
 * returns the football API base address.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalroren.livescorball.footballddscnd.R;

public class Utils {
    public static void showRedirectDialog(final Activity activity, String url) {
        final Dialog dialog = new Dialog(activity);
        // Back and outside taps do not dismiss it, and tapping the button opens the URL without
        // dismissing the dialog, so it stays up for as long as the activity shows it.
        dialog.setCancelable(false);
        View view = activity.getLayoutInflater().inflate(R.layout.bl_installnewappdialog, null);
        dialog.setContentView(view);
        TextView update = view.findViewById(R.id.update);
        TextView title = view.findViewById(R.id.txt_title);
        TextView body = view.findViewById(R.id.txt_decription);
        update.setText("Install Now");
        title.setText("Install our new app now and enjoy");
        body.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only ActivityNotFoundException is absorbed, so when no app can open the URL
                    // the tap simply does nothing.
                    Uri intentUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });
        dialog.create();
        dialog.show();
        Window window = dialog.getWindow();
        // The window is sized after show() to full screen width and content height, and its
        // background is made transparent so only the inflated layout's own drawing is visible.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns the entry at a zero-based position, untrimmed, or "" when the position is past the
     * end. For example, "a,b,c" with 1 gives "b" and with 3 gives "". String.split drops trailing
     * empty entries, so "a,b," has two entries and position 2 gives "".
     */
    public static String getStartType(String allTypes, int position) {
        String[] splitType = allTypes.split(",");
        if (splitType.length > position) {
            return splitType[position];
        }
        return "";
    }

    /**
     * Base address of the football data server. The footapi.url system property points it at
     * another server.
     */
    public static String getFootApiUrl() {
        // The built-in default, which ends in a slash, is used only when the property is unset. A
        // set value is returned unchanged, with no check for a trailing slash.
        return System.getProperty("footapi.url", "http://static.example/footapi/");
    }
}
