/*
 * Hands other apps one image file through a content URI, opened in the mode they ask for, while
 * query and insert answer null and update and delete answer 0.
 */
package com.drarerix.selfie.camera.plus1;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Where the camera writes its photo when external storage is not mounted. Opening CONTENT_URI
 * gives the file at Utils.mOriginalPhotoPath (tempphoto.jpg in the files folder when unset),
 * created if needed.
 */
public class InternalStorageContentProvider extends ContentProvider {
	public static final Uri CONTENT_URI = Uri.parse("content://com.drarerix.selfie.camera.plus1/");

	@Override
	public boolean onCreate() {
		// No setup is needed here, since the file is looked up again on each open.
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The uri argument is not consulted, and the shared path is read at call time, so whatever
		// it holds then decides the file.
		File file = Utils.mOriginalPhotoPath != null ? new File(Utils.mOriginalPhotoPath)
				: new File(getContext().getFilesDir(), "tempphoto.jpg");
		try {
			if (!file.exists()) {
				// The file is made empty first so that a read-only mode also finds it.
				file.createNewFile();
			}
		} catch (IOException e) {
			// openFile may only throw FileNotFoundException, so only the message of the
			// IOException is carried over.
			throw new FileNotFoundException(e.getMessage());
		}
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// No rows are offered, so nothing can be listed through this provider.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
