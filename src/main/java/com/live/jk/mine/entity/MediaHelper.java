/*
 * Converts between the picture library's LocalMedia and ServerLocalMedia, its subclass that adds a
 * server id, URL and status. getLocalMediaList drops the server fields by copying each entry into
 * a plain LocalMedia. getServerLocalMedia copies one LocalMedia and attaches the three server
 * values. getServerLocalMediaList copies a whole list into ServerLocalMedia objects, leaving the
 * server fields null. All three copy the same twenty properties one setter at a time, so a
 * property added to one method must be added to the others for copies to match.
 */
package com.live.jk.mine.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MediaHelper {


    /**
     * Builds a new list in input order, with one fresh LocalMedia per entry. An empty input gives
     * an empty list, and a null input throws NullPointerException at the loop. The results are
     * plain LocalMedia, so instanceof ServerLocalMedia checks on them fail and the server id, URL
     * and status are lost.
     */
    public static List<LocalMedia> getLocalMediaList(List<ServerLocalMedia> localMediaList)
    {
        List<LocalMedia> list = new ArrayList<>();

        for (ServerLocalMedia mediaEntity : localMediaList) {
            LocalMedia media = new LocalMedia();
            media.setId(mediaEntity.getId());
            media.setPath(mediaEntity.getPath());
            media.setRealPath(mediaEntity.getRealPath());
            media.setOriginalPath(mediaEntity.getOriginalPath());
            media.setCompressPath(mediaEntity.getCompressPath());
            media.setCutPath(mediaEntity.getCutPath());
            media.setAndroidQToPath(mediaEntity.getAndroidQToPath());
            media.setDuration(mediaEntity.getDuration());
            media.setChecked(mediaEntity.isChecked());
            media.setCut(mediaEntity.isCut());
            media.setPosition(mediaEntity.getPosition());
            media.setNum(mediaEntity.getNum());
            media.setMimeType(mediaEntity.getMimeType());
            media.setChooseModel(mediaEntity.getChooseModel());
            media.setCompressed(mediaEntity.isCompressed());
            media.setWidth(mediaEntity.getWidth());
            media.setHeight(mediaEntity.getHeight());
            media.setSize(mediaEntity.getSize());
            media.setOriginal(mediaEntity.isOriginal());
            media.setFileName(mediaEntity.getFileName());

            list.add(media);
        }

        return list;
    }


    /**
     * Copies the twenty media properties from localMedia into a new ServerLocalMedia, then stores
     * serverId, url and status as given, null included. Only getters are called on localMedia, so
     * it is left as it was.
     */
    public static ServerLocalMedia getServerLocalMedia(LocalMedia localMedia, String serverId, String url, String status)
    {
        ServerLocalMedia media = new ServerLocalMedia();
        media.setId(localMedia.getId());
        media.setPath(localMedia.getPath());
        media.setRealPath(localMedia.getRealPath());
        media.setOriginalPath(localMedia.getOriginalPath());
        media.setCompressPath(localMedia.getCompressPath());
        media.setCutPath(localMedia.getCutPath());
        media.setAndroidQToPath(localMedia.getAndroidQToPath());
        media.setDuration(localMedia.getDuration());
        media.setChecked(localMedia.isChecked());
        media.setCut(localMedia.isCut());
        media.setPosition(localMedia.getPosition());
        media.setNum(localMedia.getNum());
        media.setMimeType(localMedia.getMimeType());
        media.setChooseModel(localMedia.getChooseModel());
        media.setCompressed(localMedia.isCompressed());
        media.setWidth(localMedia.getWidth());
        media.setHeight(localMedia.getHeight());
        media.setSize(localMedia.getSize());
        media.setOriginal(localMedia.isOriginal());
        media.setFileName(localMedia.getFileName());

        media.setServerId(serverId);
        media.setServerUrl(url);
        media.setServerStatus(status);

        return media;
    }

    /**
     * Every element added is constructed as ServerLocalMedia, so the unchecked cast of the raw
     * list at the end holds at runtime. The server fields stay null until set later. An empty
     * input gives an empty list.
     */
    public static List<ServerLocalMedia> getServerLocalMediaList(List<LocalMedia> localMediaList)
    {
        List list = new ArrayList<>();

        for (LocalMedia mediaEntity : localMediaList) {
            // The variable is typed as LocalMedia but the object is built as ServerLocalMedia, so
            // only the inherited setters are called here.
            LocalMedia media = new ServerLocalMedia();
            media.setId(mediaEntity.getId());
            media.setPath(mediaEntity.getPath());
            media.setRealPath(mediaEntity.getRealPath());
            media.setOriginalPath(mediaEntity.getOriginalPath());
            media.setCompressPath(mediaEntity.getCompressPath());
            media.setCutPath(mediaEntity.getCutPath());
            media.setAndroidQToPath(mediaEntity.getAndroidQToPath());
            media.setDuration(mediaEntity.getDuration());
            media.setChecked(mediaEntity.isChecked());
            media.setCut(mediaEntity.isCut());
            media.setPosition(mediaEntity.getPosition());
            media.setNum(mediaEntity.getNum());
            media.setMimeType(mediaEntity.getMimeType());
            media.setChooseModel(mediaEntity.getChooseModel());
            media.setCompressed(mediaEntity.isCompressed());
            media.setWidth(mediaEntity.getWidth());
            media.setHeight(mediaEntity.getHeight());
            media.setSize(mediaEntity.getSize());
            media.setOriginal(mediaEntity.isOriginal());
            media.setFileName(mediaEntity.getFileName());

            list.add(media);
        }

        return (List<ServerLocalMedia>)list;
    }
}
