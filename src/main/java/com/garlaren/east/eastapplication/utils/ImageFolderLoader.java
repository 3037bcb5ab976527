/*
 * Builds a list of image folders from the device media store, grouping JPEG and PNG images by the
 * name of their parent directory. The query, the cursor walk and the grouping all run inside an
 * RxJava map step on the io scheduler, and the result is delivered on the Android main thread.
 * When at least one image is 10 KB or larger, a combined folder holding only those images is put
 * at the front of the list. Because the query is sorted by modification time, newest first, each
 * folder's first image path is its most recently modified image.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFolderLoader {

    /**
     * Emits one list and completes; callers get the result on the main thread, so they can update
     * views directly in their subscriber.
     */
    public static io.reactivex.Observable<List<ImageFolderEntity>> loadImageFolders(Context context) {
        return io.reactivex.Observable.just(context).map(new Function<Context, List<ImageFolderEntity>>() {
            @Override
            public List<ImageFolderEntity> apply(Context context) throws Exception {
                List<ImageFolderEntity> list = new ArrayList<>();

                List<ImageEntity> allImageList = new ArrayList<>();

                // The content resolver may return null, in which case an empty list is emitted
                // instead of an error.
                Cursor cursor = queryImages(context);
                if (cursor == null) {
                    return list;
                }

                try {
                while (cursor.moveToNext()) {
                    // Column indexes are looked up per row by name; the query passes a null
                    // projection, so every column, including these three, is present.
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));

                    ImageEntity imageEntity = new ImageEntity(path, date, size);

                    // Integer division makes this a threshold of 10240 bytes: 10239 bytes gives 9
                    // and is left out of the combined list, while 10240 gives 10 and is kept.
                    // Smaller images are still added to their own folder below.
                    if (imageEntity.getSize() / 1024 >= 10) {
                        allImageList.add(imageEntity);
                    }

                    File imageFile = new File(path);
                    boolean newFolder = true;
                    File imageParentFile = imageFile.getParentFile();

                    // A linear search over the folders found so far, matched on the parent
                    // directory's name alone, not its full path; a match increments that folder's
                    // count and appends the image.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getFolderName().equals(imageParentFile.getName())) {
                            list.get(i).setCount(list.get(i).getCount() + 1);
                            list.get(i).getImages().add(imageEntity);
                            newFolder = false;
                            break;
                        }
                    }

                    // The first image seen for a folder sets its first image path; with the
                    // newest-first order, that is its most recently modified image.
                    if (newFolder) {
                        ImageFolderEntity imageFolderEntity = new ImageFolderEntity();
                        imageFolderEntity.setCount(1);
                        imageFolderEntity.setFirstImagePath(path);
                        imageFolderEntity.setFolderName(imageParentFile.getName());

                        List<ImageEntity> imageList = new ArrayList<>();
                        imageList.add(imageEntity);
                        imageFolderEntity.setImages(imageList);
                        list.add(imageFolderEntity);
                    }
                }

                } finally {
                    // Closed in finally so the cursor is released even if reading a row throws.
                    cursor.close();
                }

                // The combined folder is only added when some image passed the size check; its
                // count is the number of such images, not the total number of rows.
                if (allImageList.size() != 0) {
                    ImageFolderEntity imageFolderEntity = new ImageFolderEntity();
                    imageFolderEntity.setCount(allImageList.size());
                    imageFolderEntity.setFirstImagePath(allImageList.get(0).getPath());
                    imageFolderEntity.setFolderName("所有图片");
                    imageFolderEntity.setImages(allImageList);
                    // Inserted at index 0 so the combined folder comes before every directory
                    // folder.
                    list.add(0, imageFolderEntity);
                }

                return list;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * Builds one "mime_type=?" clause per type joined by " or ", so two types give two
     * placeholders, filled from the same array passed as selection arguments. An empty array gives
     * an empty selection.
     */
    private static String buildMimeTypeSelection(String[] mimeTypes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mimeTypes.length; i++) {
            sb.append(MediaStore.MediaColumns.MIME_TYPE + "=?");
            if (i != mimeTypes.length - 1) {
                sb.append(" or ");
            }
        }
        return sb.toString();
    }

    private static String[] getImageMimeTypes() {
        return new String[]{"image/jpeg", "image/png"};
    }
    private static Cursor queryImages(Context context) {
        String[] imageMimeTypes = getImageMimeTypes();
        // Passing the MIME type array as both the source of the selection and its arguments keeps
        // placeholder count and argument count equal.
        return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                buildMimeTypeSelection(imageMimeTypes),
                imageMimeTypes,
                MediaStore.MediaColumns.DATE_MODIFIED + " desc");

    }

}
