/*
 * Entry point of analytics uploads: one shared instance that hands buried-point logs and
 * developer diagnostics logs to LogModel, which sends them to the log service.
 */
package com.bravatro.xchat_android_core.statistic;

public class StatisticManager {

    private static volatile StatisticManager instance;

    private final LogModel logModel;

    public static StatisticManager Instance() {
        if (instance == null) {
            synchronized (StatisticManager.class) {
                if (instance == null) {
                    instance = new StatisticManager();
                }
            }
        }
        return instance;
    }

    private StatisticManager() {
        logModel = new LogModel();
    }

    /**
     * 埋点日志
     */
    public void sendAliyunLog(LogWrapper logWrapper) {
        logModel.sendAliyunLog(logWrapper);
    }

    /**
     * 开发诊断日志
     */
    public void sendDevALiYunLog(LogWrapper logWrapper) {
        logModel.sendDevALiYunLog(logWrapper);
    }
}
