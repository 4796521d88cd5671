/*
 * Runnable that builds one report from device data and the given params and signs it. Depending on
 * the stored "reportFlag", it then sends the report at once, stores it for a batched upload, or
 * drops it. The ReportManager's store is created lazily here. ImageLoader key-value calls hold the
 * uuid, the DID, the first-report time and the reporting settings. Any exception is printed, and
 * the report is lost.
 */
package unnamed;

import android.os.Build;

/**
 * 上报任务 处理
 */
public class ReportTask implements Runnable {
    public final ReportManager reporter;
    public final ReportParams params;
    public final boolean forceReport;

    public ReportTask(ReportManager reporter, ReportParams params, boolean forceReport) {
        this.reporter = reporter;
        this.params = params;
        this.forceReport = forceReport;
    }

    @Override
    public void run() {
        try {
            if (reporter.store == null) {
                reporter.store = new ReportStore(reporter.context);
            }
            // The stored uuid is cleared when step is 4 with status 4 or result 0, or when step is
            // 3 with result 0 and the error is not 1031.
            if (("4".equals(params.stepCode)
                    && "4".equals(params.statusCode))
                    || ("4".equals(params.stepCode)
                    && "0".equals(params.resultCode))
                    || ("3".equals(params.stepCode)
                    && "0".equals(params.resultCode)
                    && !"1031".equals(params.errorCode))
                    ) {
                ImageLoader.putString(reporter.context, "uuid", "");
            }
            ReportInfo reportInfo = new ReportInfo();
            reportInfo.deviceId = DeviceInfo.getDeviceId(reporter.context);
            reportInfo.deviceCode = DeviceInfo.getDeviceCode(reporter.context);
            reportInfo.simSerial = DeviceInfo.getSimSerial(reporter.context);
            // Placeholder MAC until the platform-specific lookup succeeds
            String macAddress = "02:00:00:00:00:00";
            try {
                // The two branches cover every SDK level; if the lookup throws, the placeholder
                // stays.
                if (Build.VERSION.SDK_INT < 24) {
                    macAddress = ActivityNavigator2.getMacAddressLegacy();
                } else if (Build.VERSION.SDK_INT >= 24) {
                    macAddress = ActivityNavigator2.getMacAddress();
                }
            } catch (Exception ignored) {
            }
            reportInfo.macAddress = macAddress;
            reportInfo.osType = "2";
            reportInfo.model = Build.MODEL;
            reportInfo.brand = Build.BRAND;
            reportInfo.did = ActivityNavigator2.hash(reportInfo.deviceId + reportInfo.deviceCode + reportInfo.simSerial + reportInfo.macAddress);
            params.did = reportInfo.did;
            ImageLoader.putString(reporter.context, "DID", reportInfo.did);
            // The signature chains did and the params fields in a fixed order, so it must come
            // after params.did is set.
            params.signature = ActivityNavigator2.hash(params.did + params.appId + params.appVersion + params.sdkVersion + params.channel + params.stepCode + params.statusCode + params.errorCode + params.message + params.costTime + params.timestamp);
            long startTime = ImageLoader.getLong(reporter.context, "reportTimestart", 1L);
            // 1 means no start time is stored yet; the first run saves the current time and uses
            // it as the window start.
            if (startTime == 1L) {
                ImageLoader.putLong(reporter.context, "reportTimestart", System.currentTimeMillis());
                startTime = System.currentTimeMillis();
            }
            // 计时 默认 10 分钟上报一次
            long reportFlag = ImageLoader.getLong(reporter.context, "reportFlag", 600L);
            // -1 drops the report without storing it, 0 sends it directly, and any other value is
            // a batching window in seconds.
            if (reportFlag == -1) {
                return;
            }
            if (reportFlag == 0) {
                reporter.reportDirectly(reportInfo, params);
            } else {
                reporter.store.saveInfo(reportInfo);
                reporter.store.saveParams(params, this.forceReport);
                // For example, reportFlag 600 flushes once the current time passes startTime +
                // 600000 ms.
                if (("4".equals(params.stepCode) && "4".equals(params.statusCode))
                        || ("4".equals(params.stepCode) && "0".equals(params.resultCode))
                        || "11".equals(params.statusCode) || System.currentTimeMillis() > startTime + reportFlag * 1000) {
                    reporter.pageSize = ImageLoader.getLong(reporter.context, "reportCount", 100L);
                    if (reporter.store.getCount() > 0) {
                        // Page count rounds up: 250 stored entries with reportCount 100 give
                        // ceil(2.5) = 3 pages.
                        reporter.pageCount = (int) Math.ceil((float) reporter.store.getCount() / reporter.pageSize);
                        reporter.uploadPages();
                        reporter.pending = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
