package com.drarerix.selfie.camera.plus1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.drarerix.selfie.camera.plus1.bitmap.BitmapLoader;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import java.util.ArrayList;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
    public static Context ct;
    private static RelativeLayout rlsave;
    private Typeface tf;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;
    private static ShapeCircle layout6;
    private static LinearLayout llpagger;
    private static RelativeLayout flayout;
    private static GPUImageView mGPUImageView;
    private static RelativeLayout imgtop;
    private static ArrayList<View> listImage;

    /**
     * Static nested class, so it reaches the editor's views only through the static fields above;
     * they must be assigned before any grid cell is clicked.
     */
    public static class GridImageAdapter extends BaseAdapter implements View.OnClickListener {
        private int mImageOffset = 0;
        private int mImageCount = -1;
        private int mNumTopics = 0;
        private Context mContext;
        private ArrayList<String> mArrayList;
        private ImageLoader imageLoader;
        public GridImageAdapter(Activity context, ArrayList<String> arrayList, int imageOffset, int imageCount, int rowHeight) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).showStubImage(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub).build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).build();
            // ImageLoader is a process-wide singleton, so every adapter instance shares one loader
            // and its configuration.
            ImageLoader.getInstance().init(config);
            this.imageLoader = ImageLoader.getInstance();
            mArrayList = arrayList;
            mContext = context;
            mImageOffset = imageOffset;
            mImageCount = imageCount;
            // A null list counts as zero items here, which makes getCount return at most
            // -mImageOffset.
            mNumTopics = arrayList != null ? arrayList.size() : 0;
        }

        @Override
        public int getCount() {
            // Shows at most mImageCount items starting at mImageOffset, cut short at the end of
            // the list: offset 8, count 6, 12 items gives 12 - 8 = 4.
            int count = mImageCount;
            if (mImageOffset + mImageCount >= mNumTopics) {
                count = mNumTopics - mImageOffset;
            }
            return count;
        }

        @Override
        public String getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The id is the absolute list index, not the position within this page.
            return mImageOffset + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            if (v == null) {
                int layout = R.layout.griditem;
                v = ((Activity) mContext).getLayoutInflater().inflate(layout, null);

                holder = new ViewHolder();

                holder.imgview = (ImageView) v.findViewById(R.id.image);

            } else {
                holder = (ViewHolder) v.getTag();
            }

            if (holder != null) {
                // Clamps the index into 0..size-1 so a position past the end repeats the last
                // entry instead of reading outside the list.
                int numTopics = mArrayList.size();
                int index = mImageOffset + position;
                if (index < 0)
                    index = 0;
                if (index >= numTopics)
                    index = numTopics - 1;
                // Square cell side from the pager height. For example, a height of 900 gives (900
                // - 100) / 4 - 20 = 180. The result is meaningful only after llpagger has been
                // laid out; a height of 0 gives -45.
                int wtmp = (llpagger.getHeight() - 100) / 4 - 20;
                this.imageLoader.displayImage(mArrayList.get(index), holder.imgview);
                holder.imgview.setLayoutParams(new RelativeLayout.LayoutParams(wtmp, wtmp));
                holder.imgview.setOnClickListener(this);
                // The ImageView's tag carries the clamped list index that onClick parses. The row
                // view's own tag holds the holder used for recycling.
                holder.imgview.setTag(index);
            }
            // Stored on every pass so a recycled convertView always returns its holder from
            // getTag.
            v.setTag(holder);
            return v;
        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                // Only image cells carry a tag, so an untagged view is ignored and the current
                // layout is left untouched.
                if (v.getTag() == null)
                    return;
                // The previous GPU view is detached first; removeView can fail when the view is
                // not a child of rlsave, and that case is ignored.
                try {
                    if (mGPUImageView != null)
                        rlsave.removeView(mGPUImageView);
                } catch (Exception e) {
                }

                // Clears every trace of the previous layout before the next one is built, so two
                // layouts never stack in flayout or imgtop.
                flayout.removeAllViews();
                imgtop.removeAllViews();
                listImage.clear();
                llpagger.setVisibility(View.GONE);
                // Nulling the shape fields lets the chosen load method create fresh shapes instead
                // of reusing those from the last layout.
                layout1 = null;
                layout2 = null;
                layout3 = null;
                layout4 = null;
                layout5 = null;
                layout6 = null;
                // The tag holds the index of the chosen layout
                if (Integer.parseInt(v.getTag().toString()) == 0)
                    loadLayout1();
                else if (Integer.parseInt(v.getTag().toString()) == 1)
                    loadLayout2();
                else if (Integer.parseInt(v.getTag().toString()) == 2)
                    loadLayout3();
                else if (Integer.parseInt(v.getTag().toString()) == 3)
                    loadLayout4();
                else if (Integer.parseInt(v.getTag().toString()) == 4)
                    loadLayout5();
                else if (Integer.parseInt(v.getTag().toString()) == 5)
                    loadLayout6();
                else if (Integer.parseInt(v.getTag().toString()) == 6)
                    loadLayout7();
                else if (Integer.parseInt(v.getTag().toString()) == 7)
                    loadLayout8();
                else if (Integer.parseInt(v.getTag().toString()) == 8)
                    loadLayout9();
                else if (Integer.parseInt(v.getTag().toString()) == 9)
                    loadLayout10();
                else if (Integer.parseInt(v.getTag().toString()) == 10)
                    loadLayout11();
                else if (Integer.parseInt(v.getTag().toString()) == 11)
                    loadLayout12();
                else if (Integer.parseInt(v.getTag().toString()) == 12)
                    loadLayout13();
                else if (Integer.parseInt(v.getTag().toString()) == 13)
                    loadLayout14();
                else if (Integer.parseInt(v.getTag().toString()) == 14)
                    loadLayout15();
                else if (Integer.parseInt(v.getTag().toString()) == 15)
                    loadLayout16();
                else if (Integer.parseInt(v.getTag().toString()) == 16)
                    loadLayout17();
                else if (Integer.parseInt(v.getTag().toString()) == 17)
                    loadLayout18();
                else if (Integer.parseInt(v.getTag().toString()) == 18)
                    loadLayout19();
                else if (Integer.parseInt(v.getTag().toString()) == 19)
                    loadLayout20();
                else if (Integer.parseInt(v.getTag().toString()) == 20)
                    loadLayout21();
                else if (Integer.parseInt(v.getTag().toString()) == 21)
                    loadLayout22();
                else if (Integer.parseInt(v.getTag().toString()) == 22)
                    loadLayout23();
                else if (Integer.parseInt(v.getTag().toString()) == 23)
                    loadLayout24();
                else if (Integer.parseInt(v.getTag().toString()) == 24)
                    loadLayout25();
                else if (Integer.parseInt(v.getTag().toString()) == 25)
                    loadLayout26();
                else if (Integer.parseInt(v.getTag().toString()) == 26)
                    loadLayout27();
                else if (Integer.parseInt(v.getTag().toString()) == 27)
                    loadLayout28();
                else if (Integer.parseInt(v.getTag().toString()) == 28)
                    loadLayout29();
                else if (Integer.parseInt(v.getTag().toString()) == 29)
                    loadLayout30();
                else if (Integer.parseInt(v.getTag().toString()) == 30)
                    loadLayout31();
                else if (Integer.parseInt(v.getTag().toString()) == 31)
                    loadLayout32();
                else if (Integer.parseInt(v.getTag().toString()) == 32)
                    loadLayout33();
                else if (Integer.parseInt(v.getTag().toString()) == 33)
                    loadLayout34();
                else if (Integer.parseInt(v.getTag().toString()) == 34)
                    loadLayout35();
                else if (Integer.parseInt(v.getTag().toString()) == 35)
                    loadLayout36();
                else if (Integer.parseInt(v.getTag().toString()) == 36)
                    loadLayout37();
                else if (Integer.parseInt(v.getTag().toString()) == 37)
                    loadLayout38();
                else if (Integer.parseInt(v.getTag().toString()) == 38)
                    loadLayout39();
                else if (Integer.parseInt(v.getTag().toString()) == 39)
                    loadLayout40();
                else if (Integer.parseInt(v.getTag().toString()) == 40)
                    loadLayout41();
                else if (Integer.parseInt(v.getTag().toString()) == 41)
                    loadLayout42();
                else if (Integer.parseInt(v.getTag().toString()) == 42)
                    loadLayout43();
                else if (Integer.parseInt(v.getTag().toString()) == 43)
                    loadLayout44();
                else if (Integer.parseInt(v.getTag().toString()) == 44)
                    loadLayout45();
                else if (Integer.parseInt(v.getTag().toString()) == 45)
                    loadLayout46();
                else if (Integer.parseInt(v.getTag().toString()) == 46)
                    loadLayout47();
                else if (Integer.parseInt(v.getTag().toString()) == 47)
                    loadLayout48();
                else if (Integer.parseInt(v.getTag().toString()) == 48)
                    loadLayout49();
                else if (Integer.parseInt(v.getTag().toString()) == 49)
                    loadLayout50();
                else if (Integer.parseInt(v.getTag().toString()) == 50)
                    loadLayout51();
                else if (Integer.parseInt(v.getTag().toString()) == 51)
                    loadLayout52();
                else if (Integer.parseInt(v.getTag().toString()) == 52)
                    loadLayout53();
                else if (Integer.parseInt(v.getTag().toString()) == 53)
                    loadLayout54();
                else if (Integer.parseInt(v.getTag().toString()) == 54)
                    loadLayout55();
                else if (Integer.parseInt(v.getTag().toString()) == 55)
                    loadLayout56();
                else if (Integer.parseInt(v.getTag().toString()) == 56)
                    loadLayout57();
                else if (Integer.parseInt(v.getTag().toString()) == 57)
                    loadLayout58();
                else if (Integer.parseInt(v.getTag().toString()) == 58)
                    loadLayout59();
                else if (Integer.parseInt(v.getTag().toString()) == 59)
                    loadLayout60();

                // Tag n loads layout n + 1; a tag above 59 loads no layout, but this step still
                // runs. The new view is sized to Utils.width by Utils.height.
                mGPUImageView = new GPUImageView(ct);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Utils.width, Utils.height);
                mGPUImageView.setLayoutParams(lp);
                rlsave.addView(mGPUImageView);
                // Must follow addView so imgtop stays drawn above the newly added GPU view.
                imgtop.bringToFront();

                // Started only after the GPU view is attached to rlsave.
                DoGetBitmap3 doback = new DoGetBitmap3();
                doback.execute();
            }
        }

        class ViewHolder {
            ImageView imgview;
        }

    };

    /**
     * All three adapters read and append to the activity's single itemList, so add() on any of
     * them changes what the others show.
     */
    public class ImageAdapterEffect extends BaseAdapter {
        Context mContext;
        public static final int ACTIVITY_CREATE = 10;

        public ImageAdapterEffect(Context c) {
            mContext = c;
        }

        /**
         * Appends to the shared itemList; the adapter is not notified here.
         */
        void add(String path) {
            itemList.add(path);
        }

        public int getCount() {
            return itemList.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused; each call inflates a new row and decodes its icon again.
            View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
            ImageView imageView = (ImageView) retval.findViewById(R.id.image);

            TextView text = (TextView) retval.findViewById(R.id.text);
            // listEffects and itemList must be aligned by position and hold at least as many
            // entries as getCount reports.
            text.setText(listEffects.get(position).getName());
            text.setShadowLayer(20, 0, 0, Color.WHITE);
            Utils.overrideFonts(EditorActivity.this, text, tf);
            // The icon is decoded from assets at heightIcon by heightIcon.
            Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] { heightIcon, heightIcon }, itemList.get(position));
            imageView.setImageBitmap(bm);
            // The row view's tag holds the FilterType for this position.
            retval.setTag(listEffects.get(position).getFtype());
            RelativeLayout rlbar = (RelativeLayout) retval.findViewById(R.id.rlicontext);
            rlbar.setVisibility(View.VISIBLE);
            return retval;

        }
    }

    public class ImageAdapterSticker extends BaseAdapter {
        Context mContext;
        public static final int ACTIVITY_CREATE = 10;

        public ImageAdapterSticker(Context c) {
            mContext = c;
        }

        void add(String path) {
            itemList.add(path);
        }

        public int getCount() {
            return itemList.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
            ImageView imageView = (ImageView) retval.findViewById(R.id.image);

            Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] { heightIcon, heightIcon }, itemList.get(position));
            imageView.setImageBitmap(bm);
            RelativeLayout rlbar = (RelativeLayout) retval.findViewById(R.id.rlicontext);
            rlbar.setVisibility(View.GONE);
            return retval;
        }
    }

    public class ImageAdapterColor extends BaseAdapter {
        Context mContext;
        public static final int ACTIVITY_CREATE = 10;

        public ImageAdapterColor(Context c) {
            mContext = c;
        }

        void add(String path) {
            itemList.add(path);
        }

        public int getCount() {
            return itemList.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
            ImageView imageView = (ImageView) retval.findViewById(R.id.image);
            // Each itemList entry must be a string Color.parseColor accepts, such as "#RRGGBB";
            // any other text throws IllegalArgumentException.
            imageView.setBackgroundColor(Color.parseColor(itemList.get(position)));

            RelativeLayout rlbar = (RelativeLayout) retval.findViewById(R.id.rlicontext);
            rlbar.setVisibility(View.GONE);
            return retval;
        }
    }

    /**
     * doInBackground does no work, so saveImage() runs in onPostExecute on the main thread.
     */
    class SaveImage extends AsyncTask<Void, Void, String> {
        protected void onPreExecute() {

        }


        @Override
        protected String doInBackground(Void... data) {

            return "";
        }

        protected void onPostExecute(String check) {
            // On success, Utils.isSave is set and AlbumActivity is opened; otherwise only a toast
            // is shown.
            if (saveImage() != "") {
                Utils.isSave = true;
                Toast.makeText(getApplicationContext(), "Save successful", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent().setClass(EditorActivity.this, AlbumActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A display name paired with the filter type that the effect adapter stores in each row's tag.
     */
    public class FilterKind {
        private String name;
        private FilterType ftype;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public FilterType getFtype() {
            return ftype;
        }

        public void setFtype(FilterType ftype) {
            this.ftype = ftype;
        }
    }

    /**
     * Indexed in step with itemList by the effect adapter.
     */
    private ArrayList<FilterKind> listEffects;

    /**
     * Used as both the width and height of decoded icons.
     */
    private int heightIcon;
    public ArrayList<String> itemList;

}
