/*
 * A compound view that shows photos in a three-column grid and, in upload mode, lets the user add
 * photos through the Matisse picker and delete them. listImg is shared by the view, its adapter
 * and the click listener; in upload mode an empty string at its end stands for the add tile, and
 * setView keeps that marker in step with size and isUpMode. Picking starts an activity for result,
 * so the host must pass onActivityResult on to this view; each returned path is compressed into
 * the cache and uploaded, and the returned URL is inserted before the add tile. getStringList
 * hands the collected URLs back as one comma-separated string.
 */
package com.beldenex.app.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.GlideEngine;
import com.beldenex.app.common.utils.BitmapUtil;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PermissionUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

public class UpPhotoView2 extends LinearLayout {
    @Bind(R.id.rvPhoto)
    LoadRecycleView rvPhoto;
    @Bind(R.id.tvMax)
    TextView tvMax;

    /**
     * Holds photo URLs plus, in upload mode, a trailing empty string for the add tile.
     */
    List<String> listImg = new ArrayList<>();
    int padding;
    boolean isUpMode = true;// true 上传状态 false 不可上传状态
    /**
     * Maximum number of photos; with 9 and fewer photos there is one extra slot for the add tile.
     */
    int size = 9;

    public UpPhotoView2(Context context) {
        this(context, null);
    }

    public UpPhotoView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public UpPhotoView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Used both as the grid's outer padding and as each item's right and bottom padding.
        padding = getResources().getDimensionPixelSize(R.dimen.x12);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_up_photo2, this, true);
        rvPhoto = (LoadRecycleView) inflate.findViewById(R.id.rvPhoto);
        tvMax = (TextView) inflate.findViewById(R.id.tvMax);

        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.openHeight();
        GridLayoutManager gl = new GridLayoutManager(getContext(), 3);
        rvPhoto.setLayoutManager(gl);

        setView();
    }

    /**
     * Rebuilds the adapter from listImg after any change to the list, mode or padding; this also
     * registers the click listener again.
     */
    private void setView() {
        if (isUpMode) {
            // Adds the marker only when there is room and the last entry is not already the
            // marker, so repeated calls never stack markers; with size 9 and nine photos, no add
            // tile is shown.
            if (listImg.size() < size
                    && (listImg.size() == 0 || !TextUtils.isEmpty(listImg.get(listImg.size() - 1)))) {
                listImg.add("");
            }
        } else {
            if (listImg.size() > 0 && TextUtils.isEmpty(listImg.get(listImg.size() - 1))) {
                listImg.remove(listImg.size() - 1);
            }
        }

        rvPhoto.setClipChildren(false);
        rvPhoto.setPadding(padding, padding, padding, padding);
        rvPhoto.setAdapter(addPhotoAdapter = new AddPhotoAdapter(getContext(), listImg));
        setMaxText();
        addPhotoAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.ivDelete) {
                    // Here the local size, not the field, counts the entries.
                    listImg.remove(position);
                    int size = listImg.size();
                    // Once the marker is gone (the list was full) or the list is empty, a marker
                    // is appended; e.g. nine photos with one deleted leaves eight photos plus the
                    // add tile.
                    if (size != 0) {
                        if (!TextUtils.isEmpty(listImg.get(size - 1))) {
                            listImg.add("");
                        }
                    } else {
                        listImg.add("");
                    }
                    addPhotoAdapter.notifyDataSetChanged();
                    setMaxText();
                } else {
                    String path = listImg.get(position);
                    if (isUpMode && TextUtils.isEmpty(path))//最后个添加图片
                    {
                        // listImg includes the marker, so this is the number of free slots: size 9
                        // with 3 photos plus marker gives 9 - 4 + 1 = 6.
                        chooseImg(size - listImg.size() + 1);
                    } else {
                        // Only non-empty paths are passed to the viewer, so the add tile is never
                        // shown there.
                        ArrayList<String> listS = new ArrayList<>();
                        for (int i = 0; i < listImg.size(); i++) {
                            if (!TextUtils.isEmpty(listImg.get(i)))
                                listS.add(listImg.get(i));
                        }
                        LookDetailPhotoActivity.start((Activity) getContext(), position, listS);
                    }
                }
            }
        });
    }

    private void setMaxText() {
        // Shown only in upload mode while the list holds just the marker, that is before any photo
        // has been added.
        tvMax.setVisibility(listImg.size() == 1 && isUpMode ? VISIBLE : GONE);
    }

    private void chooseImg(final int size) {
        PermissionUtil.requestPermission((Activity) getContext(), new PermissionUtil.PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                Matisse.from((Activity) getContext())
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Zhihu)
                        .countable(false)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.beldenex.app.provider"))
                        .maxSelectable(size)
                        .originalEnable(false)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                // Marks that a pick is pending so onActivityResult handles only results started
                // here.
                chooseFlag = true;
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // Without the camera permission the same picker opens, but without capture.
                Matisse.from((Activity) getContext())
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Zhihu)
                        .countable(false)
                        .maxSelectable(size)
                        .originalEnable(false)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                chooseFlag = true;
            }
        }, PermissionUtil.CAMERA);
    }

    private static final int REQUEST_CODE_CHOOSE = 23;

    private boolean chooseFlag;

    /**
     * The host activity must call this; results are ignored unless chooseFlag is set, and the flag
     * is cleared on the first call whether or not the code matches.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!chooseFlag)
            return;
        chooseFlag = false;
        if (REQUEST_CODE_CHOOSE == requestCode && resultCode == Activity.RESULT_OK) {
            final List<String> paths = Matisse.obtainPathResult(data);
            // Each non-empty path starts its own upload, and every URL is added when its request
            // completes.
            for (int i = 0, len = paths.size(); i < len; i++) {
                final String path = paths.get(i);
                if (TextUtils.isEmpty(path))
                    continue;
                uploadImg(path);

            }
        }
    }

    public void uploadImg(final String path) {
        // File.length is 0 for a missing file as well as an empty one, so both are skipped.
        if (new File(path).length() <= 0) return;
        final String picPath = getFile().getAbsolutePath();

        // The file at picPath is what gets uploaded, read after this call.
        BitmapUtil.compressionImg(path, picPath, 1440, 1440);
        final File imagFile = new File(picPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imagFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imagFile.getName(), requestFile);
        String str  = System.currentTimeMillis()+"" ;

        String url = "/common/upload";
        // The compressed file is sent as the multipart field "file"; on completion the bean's URL
        // string goes to uploadImgSuccessCallback.
        QSHttp.upload(url)
            .param("file",imagFile)
            .buildAndExecute(new YqhCallback<UploadImageBean>() {
                    @Override
                    public void onComplete(UploadImageBean bean) {
                        uploadImgSuccessCallback(bean.getUrls(),path);
                    }
                });
    }

    public void uploadImgSuccessCallback(String str, String path) {
        // Inserting at size - 1 puts the new URL just before the trailing marker, so this relies
        // on that marker being present.
        listImg.add(listImg.size() - 1, str);
        // With size 9, eight photos plus the marker becomes ten entries after the insert, so the
        // last entry (the marker) is dropped, leaving nine photos and no add tile.
        if (listImg.size() > size) {
            listImg.remove(listImg.size() - 1);
        }
        addPhotoAdapter.notifyDataSetChanged();
        setMaxText();
    }

    public File getFile() {
        // A timestamped name in the app's external cache dir keeps each compressed copy apart.
        String path = MyApplication.getInstance().getExternalCacheDir() + "/I" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        if (!file.exists())
            file.getParentFile().mkdirs();
        return file;
    }

    AddPhotoAdapter addPhotoAdapter;

    class AddPhotoAdapter extends BaseRecyAdapter<String> {
        @Override
        public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
            View view = inflater.inflate(R.layout.common_item_up_photo2, parent, false);
            return new Holder(view);
        }

        public AddPhotoAdapter(Context context, List<String> list) {
            super(context, list);
        }

        class Holder extends ViewHolder<String> {
            @Bind(R.id.ivPhoto)
            ImageView ivPhoto;
            @Bind(R.id.ivDelete)
            ImageView ivDelete;

            public Holder(View itemView) {
                super(itemView);
                // Right and bottom padding on each item, together with the grid's own padding,
                // sets the gaps between tiles.
                ivPhoto.setPadding(0, 0, padding, padding);
            }

            @Override
            public void bindData(int position, String data) {
                // In upload mode an empty entry is the add tile; a photo gets a delete button, and
                // the item listener set in setView tells delete taps apart by the ivDelete id.
                if (isUpMode) {
                    if (TextUtils.isEmpty(data)) {//添加图片
                        ivDelete.setVisibility(GONE);
                        ivPhoto.setImageResource(R.mipmap.tjzp);
                    } else {
                        ivDelete.setOnClickListener(this);
                        ivDelete.setVisibility(VISIBLE);
                        // A light grey placeholder fills the tile until the image, rounded by 5dp,
                        // is loaded.
                        ivPhoto.setImageDrawable(new ColorDrawable(0xfff2f2f2));
                        ImageManager.loadRoundImage(context, PixelUtil.dp2px(5), data, ivPhoto);
                    }
                } else {
                    ivDelete.setVisibility(GONE);
                    ivPhoto.setImageDrawable(new ColorDrawable(0xfff2f2f2));
                    ImageManager.loadRoundImage(context, PixelUtil.dp2px(5), data, ivPhoto);
                }
            }
        }
    }

    /**
     * Joins the non-empty entries with commas, dropping the add tile; ["a", "", "b"] builds ",a,b"
     * and returns "a,b", and an empty list returns "".
     */
    public String getStringList() {
        if (listImg == null || listImg.size() <= 0)
            return "";
        int size = listImg.size();
        String s = "";
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty(listImg.get(i)))
                continue;
            s += "," + listImg.get(i);
        }
        if (s.length() > 0)
            s = s.substring(1, s.length());
        return s;
    }

    public void setText(String s) {
        tvMax.setText(s);
    }

    public List<String> getListImg() {
        return listImg;
    }

    /**
     * Keeps the given list itself as the backing list, so setView may append the marker to the
     * caller's list.
     */
    public void setListImg(List<String> listImg) {
        this.listImg = listImg;
        setView();
    }

    public void setListImg(String data) {
        if (data == null) return;
        // Splits on commas: "a,b" gives ["a", "b"], to which setView adds the marker in upload
        // mode; null is ignored.
        this.listImg = new ArrayList<>(Arrays.asList(data.split(",")));
        setView();
    }

    /**
     * Switching off strips the trailing marker and switching on adds one back, via setView.
     */
    public void setUpMode(boolean isUpMode) {
        this.isUpMode = isUpMode;
        setView();
    }

    /**
     * The value is halved before use, so setPadding(24) gives 12px on the grid and on each item;
     * this rebuilds the adapter.
     */
    public void setPadding(int padding) {
        this.padding = padding / 2;
        setView();
    }

    /**
     * Takes effect only at the next add, delete or setView call; an existing list longer than size
     * is not trimmed.
     */
    public void setSize(int size) {
        this.size = size;
    }
}
