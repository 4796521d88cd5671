/*
 * Lazily creates one shared instance using double-checked locking on the class; it holds no other
 * state or behavior.
 */
package com.live.jk.manager.edit;

public class EditUploadManager {
    public static volatile EditUploadManager instance;

    public EditUploadManager getInstance(){
        if(instance==null){
            synchronized (EditUploadManager.class){
                if(instance==null){
                    instance=new EditUploadManager();
                }
            }
        }
        return instance;
    }
}
