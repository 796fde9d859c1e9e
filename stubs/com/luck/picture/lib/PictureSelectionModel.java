// Stand-in for the unserved PictureSelector 2.x library (device gallery): the selection settings.
package com.luck.picture.lib;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setting is accepted and has no effect. There is no gallery or camera here: forResult hands
 * the listener what a test put in {@link #picks} (then empties it), as the gallery's pick; with
 * nothing there it calls neither onResult nor onCancel, as if the user never finished picking.
 */
public class PictureSelectionModel {

    /** The media the next forResult returns; tests fill it. */
    public static final List<LocalMedia> picks = new ArrayList<>();

    private final int chooseMode;
    private final boolean camera;

    PictureSelectionModel(int chooseMode, boolean camera) {
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean transform) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel permissionTip(String tip, String cameraTip) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel setCropDimmedColor(int color) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel cropHandleActivityId(int id) {
        return this;
    }

    public PictureSelectionModel isShowSyncAvatar(boolean sync) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel videoMaxShow(int max) {
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel queryMaxLongShorRatio(float ratio) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (picks.isEmpty()) return;
        List<LocalMedia> result = new ArrayList<>(picks);
        picks.clear();
        listener.onResult(result, null);
    }
}
