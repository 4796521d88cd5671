/*
 * Receives the outcome of UserManager.saveUser: either success or failure, followed by
 * saveCompleted.
 */
package com.live.jk.manager.user;

public interface ISaveUserCallback {

    /**
     * 保存成功
     */
    void saveUserSuccess();

    /**
     * 保存失败
     */
    void saveUserFailed();

    /**
     * 完成
     */
    void saveCompleted();
}
