/*
 * Downloads an update APK to a fixed path and opens the system installer for it. Progress is shown
 * either as a notification (type 0) or in a non-cancelable dialog over the top activity (type 1).
 * starLoad queues an intent. onHandleIntent, on the worker thread, hands the download to the UI
 * thread and then waits on a CountDownLatch that every outcome releases, so the intent is not
 * finished while the download runs. Progress, success and failure are routed by type to
 * defutLoader/defutError or forceLoader/forceError, and both success paths end in install().
 * Progress and error notifications all use id 1, so each replaces the one before.
 */
package com.dalredex.xdchuangke.verson;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.galvivia.common.utils.AppManager;
import com.galvivia.common.utils.DialogplusMannager;
import com.galvivia.common.utils.DoubleMath;
import com.galvivia.common.utils.ToastUtil;
import com.vise.log.ViseLog;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.app.CkAPP;
import com.dalredex.xdchuangke.R;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class ApkService extends IntentService {
    public static final String APK_DOWNLOAD = "com.dalredex.xdchuangke.verson.action.APK.DOWNLOAD";
    public static final String APK_Type = "com.dalredex.xdchuangke.verson.extra.Type";
    public static final String APK_URL = "com.dalredex.xdchuangke.verson.extra.URL";
    /**
     * downloadApk writes to this path, and onSuccess (for the file size) and install read it back.
     */
    private static final String SAVEURL = "mnt/sdcard/chuangke.apk";
    private NotificationManager notificationManager;
    private String notificationId = "apk";
    private NotificationChannel apkChannel;
    /**
     * volatile because onHandleIntent sets it on the worker thread and releaseDownload reads it
     * from other threads.
     */
    private volatile CountDownLatch downloadLatch;

    public ApkService() {
        super("ApkService");
        // On Android O and above, the channel has to exist before notify, so it is created here
        // once per service instance. Lower versions only need the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            creatNotification();
        } else {
            notificationManager = (NotificationManager) CkAPP.getContent().getSystemService(NOTIFICATION_SERVICE);
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void creatNotification() {
        notificationManager = (NotificationManager) CkAPP.getContent().getSystemService(NOTIFICATION_SERVICE);
        // Low importance keeps the repeated progress updates silent.
        apkChannel = new NotificationChannel(notificationId, "版本更新", NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(apkChannel);
    }


    /**
     * update becomes the type extra: 1 selects the dialog flow and 0 the notification flow.
     * IntentService queues the intents and handles them one at a time.
     */
    public static void starLoad(Context context, String URL, int update) {
        Intent intent = new Intent(context, ApkService.class);
        intent.setAction(APK_DOWNLOAD);
        intent.putExtra(APK_URL, URL);
        intent.putExtra(APK_Type, update);
        context.startService(intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        final String stringExtra = intent.getStringExtra(APK_URL);
        final int type = intent.getIntExtra(APK_Type, 0);
        // A missing or empty URL ends the intent at once, with nothing downloaded.
        if (!TextUtils.isEmpty(stringExtra)) {
            // Each intent gets a fresh latch. Every outcome calls releaseDownload, which lets this
            // worker return so IntentService can take the next intent or stop.
            final CountDownLatch latch = new CountDownLatch(1);
            downloadLatch = latch;
            // Dialog creation, view inflation and the start of the download all run on the main
            // thread.
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 1) {
                        Activity lastActivity = AppManager.getInstance().getLastActivity();
                        if (lastActivity != null) {
                            Holder holder = getHolder(lastActivity);
                            downloadApk(stringExtra, holder, type);
                        } else {
                            // There is no activity to host the dialog, so nothing is downloaded
                            // and the worker is released immediately.
                            latch.countDown();
                        }
                    } else {
                        downloadApk(stringExtra, null, type);
                    }
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag. The method then returns without waiting for the
                // download.
                Thread.currentThread().interrupt();
            }
        }

    }

    /**
     * Needs mounted external storage, then streams the file to SAVEURL through xUtils HttpUtils.
     * holder is only read when type is not 0.
     */
    public void downloadApk(final String stringExtra, Holder holder, int type) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.download(stringExtra, SAVEURL, new RequestCallBack() {
                @Override
                public void onSuccess(ResponseInfo responseInfo) {
                    // Completion passes the file size as both total and current, so the loader
                    // sees total == current and installs. For example, a 5,000,000-byte file gives
                    // defutLoader(5000000, 5000000).
                    long length = new File(SAVEURL).length();
                    if (type == 0) {
                        defutLoader(length, length);
                    } else {
                        forceLoader(length, length, holder);
                    }
                    releaseDownload();
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    if (type == 0) {
                        defutError(stringExtra, type);
                    } else {
                        forceError(holder, stringExtra, type);
                    }
                    releaseDownload();
                }

                @Override
                public void onLoading(long total, long current, boolean u) {
                    // The chunk where total equals current is skipped here, so the completion
                    // branch, and with it install, runs only from onSuccess.
                    if (total == current) {
                        return;
                    }
                    if (type == 0) {
                        defutLoader(total, current);
                    } else {
                        forceLoader(total, current, holder);

                    }
                }
            });


        } else {
            // If storage is unavailable, a toast with duration 0 is shown on the top activity. The
            // latch is still released so onHandleIntent does not wait forever.
            Activity lastActivity = AppManager.getInstance().getLastActivity();
            if (lastActivity != null) {
                ToastUtil.show(lastActivity, "内存不足", 0);
            }
            releaseDownload();
        }
    }

    /**
     * Counting down a latch that is already at zero does nothing, so later calls from a retry
     * started in forceError have no effect on it.
     */
    private void releaseDownload() {
        CountDownLatch latch = downloadLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * Posts an ongoing failure notification. Tapping it broadcasts the same URL and type to
     * NotificationClickReceiver, which restarts the download through starLoad.
     */
    private void defutError(final String stringExtra, int type) {
        Intent errorintent = new Intent(this, NotificationClickReceiver.class);
        // The request code is the current time in seconds. FLAG_CANCEL_CURRENT replaces any
        // earlier pending intent with the same code, so its extras are the current ones.
        int id = (int) (System.currentTimeMillis() / 1000);
        errorintent.setAction("com.dalredex.xdchuangke.NotificationError");
        errorintent.putExtra(APK_URL, stringExtra);
        errorintent.putExtra(APK_Type, type);
        PendingIntent errorInfo = PendingIntent.getBroadcast(this, id, errorintent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationId);
            // If the user has switched the channel off, its settings screen is opened.
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.dalredex.xdchuangke");
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            Notification notification = new NotificationCompat.Builder(this, notificationId)
                    .setContentTitle("下载失败").setContentText("点击重试")
                    .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.logo_small).setOngoing(true)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo)).setAutoCancel(false)
                    .setContentIntent(errorInfo)
                    .build();
            // Uses the same id 1 as the progress notification, so the failure message replaces the
            // progress bar.
            notificationManager.notify(1, notification);
        } else {
            Notification.Builder myBuilder = new Notification.Builder(this);
            myBuilder.setContentTitle("下载失败").setContentText("点击重试")
                    .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.logo_small).setOngoing(true)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo)).setAutoCancel(false)
                    .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                    .setContentIntent(errorInfo)
                    .build();


            Notification notification = myBuilder.build();
            notificationManager.notify(1, notification);
        }

    }

    /**
     * Shows the retry and cancel buttons on the dialog. Cancel exits the whole app. Retry calls
     * downloadApk again with the same holder and type, this time outside onHandleIntent.
     */
    private void forceError(final Holder holder, final String stringExtra, final int type) {
        holder.updailogAgin.setVisibility(View.VISIBLE);
        holder.updailogCancle.setVisibility(View.VISIBLE);
        holder.updailogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().AppExit();

            }
        });
        holder.updailogAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadApk(stringExtra, holder, type);
            }
        });
    }

    /**
     * Hides both buttons while loading and fixes the bar's range at 0–100. Progress is the
     * DoubleMath.div2 result times 100, truncated, so a ratio of 0.456 shows 45.
     */
    private void forceLoader(long total, long current, Holder holder) {
        if (holder != null) {
            holder.updailogAgin.setVisibility(View.GONE);
            holder.updailogCancle.setVisibility(View.GONE);
            holder.updailogProgress.setMax(100);
            double div2 = DoubleMath.div2(current, total);
            double v = div2 * 100;
            holder.updailogProgress.setProgress((int) v);
            // On completion, the retry button becomes an install button and cancel exits the app.
            // The installer is also launched once straight away, and the button lets the user open
            // it again.
            if (total == current) {
                holder.updailogAgin.setVisibility(View.VISIBLE);
                holder.updailogCancle.setVisibility(View.VISIBLE);
                holder.updailogAgin.setText("安装");
                holder.updailogAgin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        install();
                    }
                });
                holder.updailogCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().AppExit();
                    }
                });
                install();
            }

        }

    }

    /**
     * Notification flow. On O and above, the apk channel is deleted before installing, and a later
     * ApkService instance creates it again in its constructor. Below O, notification 1 is
     * cancelled instead.
     */
    private void defutLoader(long total, long current) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyUpdata((int) total, (int) current);
            ViseLog.e(current + "----------" + total);
            if (total == current) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.deleteNotificationChannel(notificationId);
                }
                install();
            }
        } else {
            notifictionUpdatabefor8((int) total, (int) current);
            if (total == current) {
                notificationManager.cancel(1);
                install();
            }
        }
    }

    /**
     * Progress notification for versions before O, built with the platform builder. total is the
     * bar's maximum and current its value, posted under id 1.
     */
    private void notifictionUpdatabefor8(int total, int current) {
        Notification.Builder myBuilder = new Notification.Builder(this);
        myBuilder.setContentTitle("正在更新apk,请稍等...")
                .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.logo_small).setOngoing(true)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo)).setAutoCancel(false)
                .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                .setProgress(total, current, false)
                .build();


        Notification notifications = myBuilder.build();
        notificationManager.notify(1, notifications);
    }


    /**
     * Version for O and above: runs the same check for a disabled channel, then posts a
     * determinate progress notification on the apk channel under id 1.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void notifyUpdata(int total, int current) {
        ViseLog.e(total + "----" + current);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationId);
        if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.dalredex.xdchuangke");
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        Notification notification = new NotificationCompat.Builder(this, notificationId)
                .setContentTitle("正在更新apk,请稍等...")
                .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.logo_small).setOngoing(true)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo)).setAutoCancel(false)
                .setProgress(total, current, false)
                .build();
        notificationManager.notify(1, notification);

    }

    /**
     * Opens the package installer for the downloaded file in a new task. On API 24 and above, the
     * file is passed as a FileProvider content URI, and the authority string has to match the
     * provider declared for the app. Older versions use a plain file URI.
     */
    private void install() {
        if (!TextUtils.isEmpty(SAVEURL)) {
            File file = new File(SAVEURL);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                Uri apkUri =
                        FileProvider.getUriForFile(this, "xdkj.ck.com.FileProvider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);

        }
    }

    /**
     * Must run on the main thread. Sets the dialog manager's build to non-cancelable and
     * top-aligned, inflates force_up, binds it into a Holder, and shows it over the given
     * activity. The holder is then used for progress updates.
     */
    private static Holder getHolder(Activity lastActivity) {
        DialogplusMannager instance = DialogplusMannager.getInstance();
        DialogplusMannager.Build build = new DialogplusMannager.Build();
        build.setCancle(false);
        build.setGravity(Gravity.TOP);
        instance.setBuild(build);
        View view = View.inflate(lastActivity, R.layout.force_up, null);
        Holder holder = new Holder(view);
        instance.HolderDilog(lastActivity, view);
        return holder;
    }


    /**
     * View references for the force_up dialog, filled in by ButterKnife through
     * ApkService$Holder_ViewBinding.
     */
    static class Holder {
        @BindView(R.id.updailog_progress)
        NumberProgressBar updailogProgress;
        @BindView(R.id.updailog_agin)
        TextView updailogAgin;
        @BindView(R.id.updailog_cancle)
        TextView updailogCancle;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
