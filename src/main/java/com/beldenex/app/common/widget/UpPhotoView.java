/*
 * Shows a list of image URLs as a three-column grid that can either only display images or also
 * collect new ones. In upload mode an empty string at the end of the list stands for an add tile;
 * tapping it asks for the camera permission and opens the Matisse picker, limited to the slots
 * still free. The host Activity must pass its results to onActivityResult, which compresses each
 * picked file into the cache directory, uploads it and inserts the returned URL before the add
 * tile. The list, the mode, the size limit and the padding are shared by the view and its inner
 * adapter, and setView rebuilds the adapter whenever they change.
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

public class UpPhotoView extends LinearLayout {

    @Bind(R.id.rvPhoto)
    LoadRecycleView rvPhoto;
    @Bind(R.id.tvMax)
    TextView tvMax;

    /**
     * Request code handed to the picker; onActivityResult handles only results that carry it.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Entries are image URLs in display order; empty entries are skipped by getStringList and by
     * the preview.
     */
    List<String> listImg = new ArrayList<>();

    boolean isUpMode = true;
    AddPhotoAdapter addPhotoAdapter;
    /**
     * Upper bound on the number of entries in listImg, the add tile included.
     */
    int size = 9;
    /**
     * Pixel padding placed around the grid and inside each cell; the adapter also subtracts it
     * twice from the grid width when sizing cells.
     */
    int padding;

    public UpPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UpPhotoView(Context context) {
        this(context, null);
    }

    public UpPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        padding = getResources().getDimensionPixelSize(R.dimen.x12);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.common_up_photo, this, true);
        rvPhoto = (LoadRecycleView) rootView.findViewById(R.id.rvPhoto);
        tvMax = (TextView) rootView.findViewById(R.id.tvMax);
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.openHeight();
        // Three columns; bindHolder divides the width by 3 to make square cells, so both numbers
        // must change together.
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        setView();
    }

    /**
     * Makes listImg fit the mode and builds a fresh adapter with a fresh click listener; with size
     * 9, upload mode turns ["a","b"] into ["a","b",""], while view mode drops a single trailing
     * empty entry.
     */
    private void setView() {
        if (isUpMode) {
            // Checking the last entry keeps a second add tile from being appended, and a full list
            // of 9 URLs gets none.
            if (listImg.size() < size && (listImg.size() == 0 || ! TextUtils.isEmpty(listImg.get(listImg.size() - 1))))
                listImg.add("");
        } else if (listImg.size() > 0 && TextUtils.isEmpty(listImg.get(listImg.size() - 1)))
            listImg.remove(listImg.size() - 1);

        rvPhoto.setClipChildren(false);
        rvPhoto.setPadding(padding, padding, padding, padding);
        rvPhoto.setAdapter(addPhotoAdapter = new AddPhotoAdapter(getContext(), listImg));
        setMaxText();
        addPhotoAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.ivDelete) {
                    // The delete button is shown only for photos in upload mode; after removing
                    // one, an add tile is restored if the last entry is a URL, so a full list of 9
                    // becomes 8 URLs plus the tile.
                    listImg.remove(position);
                    int s = listImg.size();
                    if (s == 0 || !TextUtils.isEmpty(listImg.get(s - 1)))
                        listImg.add("");
                    addPhotoAdapter.notifyDataSetChanged();
                    setMaxText();
                } else {
                    String s = listImg.get(position);
                    if (isUpMode && TextUtils.isEmpty(s)) {
                        // The add tile is counted in listImg, so free slots are size minus count
                        // plus one: 3 photos plus the tile with size 9 allows 9 - 4 + 1 = 6 picks.
                        chooseImg(size - listImg.size() + 1);
                    } else {
                        // The preview gets only the non-empty entries, together with the tapped
                        // position.
                        ArrayList<String> urls = new ArrayList<>();
                        for (int i = 0; i < listImg.size(); i++) {
                            if (!TextUtils.isEmpty(listImg.get(i)))
                                urls.add(listImg.get(i));
                        }
                        LookDetailPhotoActivity.start((Activity) getContext(), position, urls);
                    }
                }
            }
        });
    }

    private void setMaxText() {
        // Visible only in upload mode when listImg holds exactly one entry, which while room is
        // left is the add tile alone.
        tvMax.setVisibility(listImg.size() == 1 && isUpMode ? VISIBLE : GONE);
    }

    private void chooseImg(final int _size) {
        // Both outcomes open the same picker; with the camera permission granted it also offers
        // capture through the FileProvider authority, and without it the picker offers existing
        // images only.
        PermissionUtil.requestPermission((Activity) getContext(), new PermissionUtil.PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                Matisse.from((Activity) getContext())
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Zhihu)
                        .countable(false) //右上角不显示计数角标
                        .capture(true) //启动相机
                        .captureStrategy(new CaptureStrategy(true, "com.beldenex.app.provider"))
                        .maxSelectable(_size)
                        .originalEnable(false)  //关闭原图功能
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                // Marks that a picker was launched from this view, so the next result is accepted.
                chooseFlag = true;
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                Matisse.from((Activity) getContext())
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Zhihu)
                        .countable(false) //右上角不显示计数角标
                        .maxSelectable(_size)
                        .originalEnable(false)  //关闭原图功能
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                chooseFlag = true;
            }
        }, PermissionUtil.CAMERA);
    }

    private boolean chooseFlag;

    /**
     * The flag makes results of other requests that arrive while no picker was opened from here be
     * ignored, and clearing it means one picker result is handled once.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!chooseFlag) return;
        chooseFlag = false;
        if (REQUEST_CODE_CHOOSE == requestCode && resultCode == Activity.RESULT_OK) {
            List<String> imgList = Matisse.obtainPathResult(data);
            // Each non-empty path starts its own upload, and each upload inserts its own URL when
            // it completes.
            for (int i = 0, len = imgList.size(); i < len; i++) {
                String path = imgList.get(i);
                if (!TextUtils.isEmpty(path)) {
                    uploadImg(path);
                }
            }
        }
    }

    public void uploadImg(final String path) {
        // File.length is 0 for an empty or missing file, so such paths are skipped before
        // compression.
        if (new File(path).length() <= 0)
            return;
        String outFile = getFile().getAbsolutePath();
        // The image is written, within the 1440 by 1440 limits passed in, to a new cache file, and
        // that file is what gets uploaded.
        BitmapUtil.compressionImg(path, outFile, 1440, 1440);
        File file = new File(outFile);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        String o = System.currentTimeMillis() + "";
        // Posts the compressed file as the form field "file"; the server's returned URL goes to
        // uploadImgSuccessCallback.
        QSHttp.upload("/common/upload")
                .param("file", file)
                .buildAndExecute(new YqhCallback<UploadImageBean>() {
                    @Override
                    public void onComplete(UploadImageBean item) {
                        uploadImgSuccessCallback(item.getUrls(), path);
                    }
                });
    }

    public void uploadImgSuccessCallback(String url, String path) {
        // Inserts before the last entry, where the add tile sits, then trims back to size by
        // dropping the last entry: with size 9 and 8 URLs plus the tile, insertion gives 10
        // entries and the tile is removed, leaving 9 URLs.
        listImg.add(listImg.size() - 1, url);
        if (listImg.size() > size)
            listImg.remove(listImg.size() - 1);
        addPhotoAdapter.notifyDataSetChanged();
        setMaxText();
    }

    public File getFile() {
        // Names the file after the current time in milliseconds under the app's external cache
        // directory and creates missing parent directories; the file itself is not created here.
        File cacheDir = MyApplication.getInstance().getExternalCacheDir();
        String fileName = cacheDir + "/I" + System.currentTimeMillis() + ".jpg";
        File file = new File(fileName);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    /**
     * Joins non-empty entries with commas, so ["a","b",""] gives "a,b" and a list of only empty
     * entries gives an empty string.
     */
    public String getStringList() {
        String result = "";
        if (listImg != null && listImg.size() > 0) {
            for (int i = 0, len = listImg.size(); i < len; i++) {
                if (!TextUtils.isEmpty(listImg.get(i)))
                    result += "," + listImg.get(i);
            }
        }
        if (result.length() > 0) {
            // Each URL was added with a leading comma, so dropping the first character removes the
            // extra one.
            result = result.substring(1, result.length());
        }
        return result;
    }

    public void setText(String text) {
        this.tvMax.setText(text);
    }

    public List<String> getListImg() {
        return listImg;
    }

    public void setListImg(List<String> listImg) {
        // The passed list is kept and changed in place, since setView may add or drop the add tile
        // on it.
        this.listImg = listImg;
        setView();
    }

    public void setListImg(String listImg) {
        if (listImg == null)
            return;
        // "a,b" becomes ["a","b"] before setView adds the tile; an empty string yields one empty
        // entry, which upload mode keeps as the add tile.
        this.listImg = new ArrayList<>(Arrays.asList(listImg.split(",")));
        setView();
    }

    public void setUpMode(boolean upMode) {
        isUpMode = upMode;
        // Rebuilding adds or drops the trailing add tile for the new mode and refreshes the hint.
        setView();
    }

    public void setPadding(int padding) {
        // Stores half the given value, so setPadding(24) puts 12 pixels around the grid and inside
        // each cell.
        this.padding = padding / 2;
        setView();
    }

    public void setSize(int size) {
        // Only stores the limit; it takes effect at the next setView run and in later upload and
        // delete checks.
        this.size = size;
    }

    /**
     * Inner class so cells can read the outer padding and mode when they are created and bound.
     */
    class AddPhotoAdapter extends BaseRecyAdapter<String> {

        public AddPhotoAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int type) {
            View view = inflater.inflate(R.layout.common_item_up_photo, parent, false);
            //根据列数，计算子元素的高度，这样可以在任何一列下正常显示
            int height = (parent.getMeasuredWidth() - padding * 2) / 3;
            if (height < 50)
                height = getResources().getDimensionPixelSize(R.dimen.x126);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Width and height are set to the same value, which makes each cell square.
            view.getLayoutParams().height = height;
            layoutParams.width = height;
            return new Holder(view);
        }

        class Holder extends ViewHolder<String> {

            @Bind(R.id.ivPhoto)
            ImageView ivPhoto;
            @Bind(R.id.ivDelete)
            ImageView ivDelete;

            public Holder(View itemView) {
                super(itemView);
                ivPhoto.setPadding(padding, padding, padding, padding);
            }

            @Override
            public void bindData(int position, String s) {
                // In upload mode an empty entry shows the add image without a delete button, and a
                // URL shows the photo with its delete button; view mode never shows delete.
                if (isUpMode) {
                    if (TextUtils.isEmpty(s)) {
                        ivDelete.setVisibility(GONE);
                        ivPhoto.setImageResource(R.mipmap.tjzp);
                    } else {
                        ivDelete.setOnClickListener(this);
                        ivDelete.setVisibility(VISIBLE);
                        // A solid color fills the cell while the rounded image with a 5 dp corner
                        // radius loads.
                        ivPhoto.setImageDrawable(new ColorDrawable(0xFFF2F2F2));
                        ImageManager.loadRoundImage(context, PixelUtil.dp2px(5f),
                                s, ivPhoto);
                    }
                } else {
                    ivDelete.setVisibility(GONE);
                    ivPhoto.setImageDrawable(new ColorDrawable(0xFFF2F2F2));
                    ImageManager.loadRoundImage(context, PixelUtil.dp2px(5f),
                            s, ivPhoto);
                }
            }
        }
    }
}
