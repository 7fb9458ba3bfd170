package com.cyvonix.im.lkxle.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cyvonix.im.app.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * QR scanning screen. The camera is a device this build cannot use, so the code is read from a
 * picture picked from the gallery and decoded with ZXing. The text goes back to the caller as the
 * "result" extra with RESULT_OK.
 */
public class MipcaActivityCapture extends Activity implements View.OnClickListener {

	private static final int REQUEST_PICK_IMAGE = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxing_capture);
		findViewById(R.id.btn_capture_back).setOnClickListener(this);
		findViewById(R.id.btn_capture_album).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_capture_album) {
			Intent pick = new Intent(Intent.ACTION_PICK);
			pick.setType("image/*");
			startActivityForResult(pick, REQUEST_PICK_IMAGE);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			String text = decode(data);
			if (text == null) {
				Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent result = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("result", text);
			result.putExtras(bundle);
			setResult(RESULT_OK, result);
			finish();
		}
	}

	/** Returns the text of the QR code in the picked picture, or null. */
	private String decode(Intent data) {
		try {
			InputStream in = getContentResolver().openInputStream(data.getData());
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			int[] pixels = new int[width * height];
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(width, height, pixels)))).getText();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
