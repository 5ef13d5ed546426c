/*
 * Static helpers shared across the installer app, with no instance state except one cached
 * display-metrics object. They cover bitmap blurring, network and Wi-Fi checks, parsing a
 * comma-separated Wi-Fi scan string into strength-sorted JSON objects, mapping device model codes
 * to images and labels, input validation, file naming and compression for uploads, and date
 * reformatting to day/month/year. Saving a certificate PDF and notifying about it are coupled
 * through a stored preference: writeResponseBodyToDisk records the file path and
 * showDownloadNotification later reads it, so the first must run before the second. Credential
 * clearing writes empty strings and false into the same preferences store.
 */
package com.velretec.installer.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.velretec.installer.R;
import com.google.gson.JsonObject;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

public class Utility {

    /**
     * Lazily filled by getDisplayMatrics on its first call and then returned for every later call
     * without being refreshed.
     */
    private static DisplayMetrics metrics;

    public static Bitmap blurRenderScript(Context context, Bitmap sentImage, int radiusScale) {

        try {
            // The blur script below uses four 8-bit channels per pixel, so the input is first
            // copied into an ARGB_8888 bitmap; if that copy throws, the original bitmap is used
            // unchanged.
            sentImage = RGB565toARGB888(sentImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int width = Math.round(sentImage.getWidth());
        int height = Math.round(sentImage.getHeight());

        Bitmap inputBitmap = sentImage;
        // The output bitmap has the same size as the input, so the blur never rescales the image.
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        //Define a RenderScript context.
        RenderScript rs = RenderScript.create(context);
        //Create an input allocation to hold the input bitmap.
        Allocation inputAllocation = Allocation.createFromBitmap(rs, inputBitmap);
        //Create an output allocation to hold the result.
        Allocation outputAllocation = Allocation.createFromBitmap(rs, outputBitmap);
        //Define a RenderScript blurScript and specify the element type.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Feed the input allocation to the blurScript.
        blurScript.setInput(inputAllocation);
        //Define the radius of the blurring operation.
        blurScript.setRadius(radiusScale);
        //Run the Intrinsic Gaussian Blur operation.
        blurScript.forEach(outputAllocation);
        //Copy the result to the outputBitmap.
        outputAllocation.copyTo(outputBitmap);
        //Destroy the RenderScript context and free up its resources.
        rs.destroy();

        // The RenderScript context is destroyed only after copyTo, so the pixels already sit in
        // outputBitmap when it is returned.
        return outputBitmap;
    }

    public static boolean isWifiConnected(Context mContext) {
        ConnectivityManager dsm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo Wifi = dsm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The state comes from the legacy per-type NetworkInfo for Wi-Fi, not from the active
        // network as in isOnline.
        return Wifi.isConnected();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Only the currently active network is examined; other connected networks are ignored.
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR");
                    return true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI");
                    return true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET");
                    return true;
                }
            }
        }
        // Reached when there is no connectivity service, no capabilities for the active network,
        // or a transport other than cellular, Wi-Fi or Ethernet.
        return false;
    }

    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Returns the SSID exactly as WifiManager reports it, with no trimming or unquoting.
        return wifiManager.getConnectionInfo().getSSID();
    }

    public static List<JsonObject> getJsonScanData(JsonObject scanData) {
        // The "scan_data" member must be a JSON string; each comma-separated entry becomes one
        // object.
        String jsonScanData = scanData.get("scan_data").getAsString();
        String[] scanString = jsonScanData.split(",");
        List<JsonObject> listScan = new ArrayList<>();
        for (int i = 0; i < scanString.length; i++) {
            String scan = scanString[i];
            // The strength is the text after the last dash, so it is stored without a minus sign.
            // For example, "HomeNet(1)-45" gives lastIndexOf("-") = 10 and signalStrength 45.
            int signalStrength = Integer.parseInt(scan.substring(scan.lastIndexOf("-") + 1));
            // The SSID ends three characters before the last dash, so "HomeNet(1)-45" gives
            // substring(0, 7) = "HomeNet". An entry with fewer than three characters before the
            // dash makes this substring throw.
            String ssid = scan.substring(0, (scan.lastIndexOf("-") - 3));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ssid", ssid);
            jsonObject.addProperty("signalStrength", signalStrength);
            listScan.add(jsonObject);
        }
        // Sorting with IdComparator puts the largest parsed strength first.
        Collections.sort(listScan, new IdComparator());
        return listScan;
    }

    /**
     * Orders scan objects by descending "signalStrength": a positive result when the right value
     * is larger moves the left object later.
     */
    public static class IdComparator implements Comparator<JsonObject> {
        public int compare(JsonObject left, JsonObject right) {
            try {
                Integer firstValue = new Integer(left.get("signalStrength").getAsInt());
                int secondValue = new Integer(right.get("signalStrength").getAsInt());
                // For example, left 45 and right 72 give 1, so the entry with 72 sorts before the
                // entry with 45.
                return secondValue > firstValue ? 1 : secondValue < firstValue ? -1 : 0;
            } catch (Exception e) {
                e.printStackTrace();
                // A missing or non-numeric "signalStrength" makes the pair compare as equal
                // instead of aborting the sort.
                return 0;
            }
        }
    }


    /**
     * Logs the user out locally: token and PIN are overwritten with empty strings rather than
     * removed, and biometric unlock is switched off.
     */
    public static void clearUserCredentials(Context context) {
        AppPreferences.INSTANCE.setValueInSharedPreference(context, Constants.INSTANCE.getKey_accesstoken(), "");
        AppPreferences.INSTANCE.setValueInSharedPreference(context, Constants.INSTANCE.getKey_apppin(), "");
        AppPreferences.INSTANCE.setBooleanValueInSharedPreference(context, Constants.INSTANCE.getKey_biometric_enabled(), false);
    }


    /**
     * Clears only the token; the saved PIN and biometric setting stay as they are.
     */
    public static void clearAccessToken(Context context) {
        AppPreferences.INSTANCE.setValueInSharedPreference(context, Constants.INSTANCE.getKey_accesstoken(), "");
    }

    private static Bitmap RGB565toARGB888(Bitmap img) throws Exception {
        int numPixels = img.getWidth() * img.getHeight();
        int[] pixels = new int[numPixels];
        //Get JPEG pixels. Each int is the color values for one pixel.
        img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        //Create a Bitmap of the appropriate format.
        Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
        //Set RGB pixels.
        result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        return result;
    }

    public static int getSensorImage(String deviceModel) {
        // A null model makes the string switch throw NullPointerException. Any model not listed,
        // including "WG-2", falls through to the default gateway image.
        switch (deviceModel) {
            case "WETA-10X":
                return R.drawable.weta;
            case "WST-630DE":
            case "WST-630":
            case "WST-632":
                return R.drawable.wst;
            case "WG-1":
                return R.drawable.wg1;
            case "WTSL-SN-1":
            case "WTSL-F-1EU":
                return R.drawable.wtsl;
            case "WHT-630":
                return R.drawable.wht;
            case "WSM-F-1EU":
                return R.drawable.wsm;
            case "W2-SVP-630":
                return R.drawable.svp;
            case "W2-CO-10X":
            case "FP1820W2-R-1":
            case "FP1820W2-R":
                return R.drawable.w2_co_10x;
            case "W2-LFS-630":
                return R.drawable.w2lfs630;
            case "WHM-SN-1":
                return R.drawable.whmsn;
            case "WHM-F-1EU":
                return R.drawable.whm;
            case "Battery CO Alarm":
                return R.drawable.standalone_device;
            case "HEIMAN-HM":
                return R.drawable.heiman_hm;
            case "HEIMAN-FL":
                return R.drawable.heiman_fl;
            case "HEIMAN-AQ":
                return R.drawable.heiman_aq;
            case "IFG100":
            case "IFG200":
                return R.drawable.ifg100;
            default:
                return R.drawable.wg2;
        }
    }

    public static String getSensorName(String deviceModel) {
        // Several codes share one label. Codes without a case, such as "FP1820W2-R-1", come back
        // unchanged as their own label.
        switch (deviceModel) {
            case "WETA-10X":
                return "Extreme Temperature Alarm";
            case "WST-630":
            case "WST-632":
            case "WST-630DE":
                return "Smoke Alarm";
            case "WHM-SN-1":
            case "WHT-630":
                return "Heat Alarm";
            case "WSM-F-1EU":
                return "230V - Smoke Alarm";
            case "WHM-F-1EU":
                return "230V - Heat Alarm";
            case "WG-1":
            case "WG-2":
                return "Gateway";
            case "WTSL-SN-1":
            case "WTSL-F-1EU":
                return "Alarm Control Unit";
            case "W2-SVP-630":
                return "Strobe & Vibrating Pad";
            case "W2-CO-10X":
                return "Carbon Monoxide Alarm";
            case "FP1820W2-R":
                return "CO Alarm";
            case "W2-LFS-630":
                return "Low Frequency Sounder";
            case "Battery CO Alarm":
                return "(FA3328)";
            case "HEIMAN-HM":
                return "Humidity Sensor";
            case "HEIMAN-FL":
                return "Flood Sensor";
            case "HEIMAN-AQ":
                return "Air Quality Sensor";
            case "IFG100":
                return "Interface Gateway";
            case "IFG200":
                return "Interface Gateway 200";
            default:
                return deviceModel;
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        // A null or empty value is rejected before the pattern runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidTelephone(CharSequence target) {
        // Only lengths from 10 to 16 characters inclusive reach the phone pattern. The length
        // check runs on target directly, so a null target throws.
        if (target.length() < 10 || target.length() > 16) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    public static String getFilePath(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Reads the DATA column of the first result row. The query must return a non-null cursor
        // with at least one row; otherwise moveToFirst or getString throws.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        cursor.moveToFirst();
        String filepath = cursor.getString(cursor.getColumnIndex(projection[0]));
        cursor.close();
        return filepath;
    }


    public static String getFileNameFromUri(Context context, Uri uri) {

        String result = "";
        String[] projection = {OpenableColumns.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // When the provider returns no cursor or no rows, the empty string set above is returned.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }


    public static String getFileNameForUploadImage(Context context, Uri uri) {

        String fileName = "";
        // The path is lower-cased before the extension test, so names taken from the path are
        // returned in lower case, while names from the provider keep their case.
        String uriPath = uri.getPath().toLowerCase();
        if (uriPath.endsWith(".png") || uriPath.endsWith(".jpg") || uriPath.endsWith(".jpeg")) {
            fileName = uriPath.substring(uriPath.lastIndexOf("/") + 1);
        } else {
            fileName = getFileNameFromUri(context, uri);
        }

        // The prefix is the current time as 14 digits in the default time zone, joined by an
        // underscore, so repeated uploads of one file get different names unless they fall within
        // the same second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentDateandTime = sdf.format(new Date());

        fileName = currentDateandTime + "_" + fileName;
        return fileName;
    }

    public static File getCompressedFile(Context context, File imageFile) {

        try {
            File compressedImageFile = new Compressor(context).compressToFile(imageFile);

            // Sizes are divided by one million, so the printed values are in megabytes.
            double oldsize = imageFile.length() / 1e6;
            double newsize = compressedImageFile.length() / 1e6;

            System.out.println("Orig size: " + oldsize);
            System.out.println("Compressed size: " + newsize);

            return compressedImageFile;

        } catch (Exception e) {
            e.printStackTrace();
            // Any compression failure returns the original file, so callers always get a usable
            // file back.
            return imageFile;
        }

    }

    public static String formatRoundTripDate(String isoDate) {

        // The seven S letters parse the fraction as a millisecond count, not as a fraction of a
        // second, so the fraction is cut to three digits first. Only the day part is output here.
        SimpleDateFormat isoformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault());
        SimpleDateFormat newformat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        String result = "";

        try {
            // The regex keeps only the first three fraction digits: ".1234567" becomes ".123". Any
            // parse failure leaves the result as the empty string.
            result = newformat.format(isoformat.parse(isoDate.replaceFirst("(\\.\\d{3})\\d+", "$1")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    public static String formatDateTimeManufTripDate(String isoDate, String isoDateFormatPattern) {

        // The caller supplies the input pattern; the output is always day/month/year, and an input
        // that does not match gives an empty string.
        SimpleDateFormat isoformat = new SimpleDateFormat(isoDateFormatPattern, Locale.getDefault());
        SimpleDateFormat newformat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        String result = "";

        try {
            result = newformat.format(isoformat.parse(isoDate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }


    public static boolean writeResponseBodyToDisk(Context context, ResponseBody body, String projectNo, boolean isPublicDownload) {

        // The stored path is cleared first, so if building the path throws, no earlier path is
        // left for showDownloadNotification to pick up.
        AppPreferences.INSTANCE.setValueInSharedPreference(context, Constants.INSTANCE.getKey_download_path(), "");

        try {
            // The private location always uses the same file name, so each private download
            // replaces the previous certificate.
            String filepath = context.getExternalFilesDir(null) + File.separator + "certificate.pdf";

            if (isPublicDownload) {
                // Public downloads go to the shared Downloads folder, named after the project
                // number.
                filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "Installation_Certificate_" + projectNo + ".pdf";
            }

            // The path is saved before any bytes are written, so it stays stored even if the copy
            // below fails part way.
            AppPreferences.INSTANCE.setValueInSharedPreference(context, Constants.INSTANCE.getKey_download_path(), filepath);

            File futureStudioIconFile = new File(filepath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                // Copies the body in chunks of up to 4096 bytes until read returns -1 at end of
                // stream; only the count actually read is written each pass.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                e.printStackTrace();

                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

            return false;
        }
    }

    public static void showDownloadNotification(Context context) {

        // Reads the path saved by writeResponseBodyToDisk, so that method must have run first.
        String mPath = AppPreferences.INSTANCE.getValueFromSharedPreference(context, Constants.INSTANCE.getKey_download_path());

        String projectNo = "Installation certificate";
        if (mPath.contains(File.separator)) {
            // The title is the file name after the last separator, for example
            // "Installation_Certificate_P17.pdf"; a path with no separator keeps the default
            // title.
            projectNo = mPath.substring(mPath.lastIndexOf(File.separator) + File.separator.length());
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(projectNo)
                .setContentText("Download completed")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app whose paths cover the saved file, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(mPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // The read grant lets the PDF viewer open the content URI; NO_HISTORY keeps the viewer out
        // of the back stack after it is left.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Request code 0 means a later notification reuses this PendingIntent slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O on, notifications need a channel. Creating a channel with an id that
        // already exists does not change it, so calling this repeatedly is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "10001";
            NotificationChannel channel = new NotificationChannel(channelId, "fa_installer", NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId(channelId);

            mNotificationManager.createNotificationChannel(channel);
        }

        builder.setContentIntent(pendingIntent);
        // The fixed notification id means each new download notification replaces the previous
        // one.
        mNotificationManager.notify(12567, builder.build());

    }

    public static void setUnderLineText(TextView txt, String valueTobeUnderline) {
        String lblTxt = txt.getText().toString();
        int start = 0;
        int indexOf = lblTxt.indexOf(valueTobeUnderline, 0);

        SpannableString str = new SpannableString(txt.getText());

        // Each match is underlined and coloured. Setting i to the match start lets the loop
        // increment resume the search one character later, so overlapping matches are found too.
        // For "a b a" with "a": matches at 0 and 4, then the search from 5 returns -1 and the loop
        // stops.
        for (int i = start; i < lblTxt.length(); i++) {
            indexOf = lblTxt.indexOf(valueTobeUnderline, i);

            if (indexOf == -1) {
                break;
            } else {
                str.setSpan(new UnderlineSpan(), indexOf, indexOf + valueTobeUnderline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new ForegroundColorSpan(Color.rgb(233, 106, 54)), indexOf, indexOf + valueTobeUnderline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The text view is updated after each match, so it ends up showing every styled
                // occurrence.
                txt.setText(str, TextView.BufferType.SPANNABLE);
            }

            i = indexOf;
        }

    }

    public static int getVersionCode(Context context) {

        try {
            PackageInfo pinfo = null;
            pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            int versionNumber = pinfo.versionCode;
            return versionNumber;

        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry gives 0 instead of an exception.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String versionName = pinfo.versionName;
            return versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry gives an empty string instead of an exception.
            return "";
        }
    }

    //defines the method to convert dp to pixels
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by density relative to the 160 dpi baseline: with densityDpi 480, 16 dp gives 16
        // × 3 = 48 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static DisplayMetrics getDisplayMatrics(Context context) {
        // After the first call the cached object is returned for any context and is never
        // refreshed, so later display changes are not reflected.
        if (metrics != null)
            return metrics;
        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getDefaultDisplay gives the primary display, which fills the shared metrics object on
        // first use.
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics;
    }

}
