package mobi.garlavel.studio.crop.fixed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picture of the intent's data to the fixed frame its extras give (shape 1 a square, as
 * avatars are; 0 a frame of the maximum width to height, as covers are), centred and scaled down
 * to at most "intent.crop_max_w" by "intent.crop_max_h", and returns the saved JPEG
 * ("intent.crop_filename" in the app's files) as the result's data.
 */
public class FixedCropImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int shape = intent.getIntExtra("intent.crop_shape", 1);
        int maxWidth = intent.getIntExtra("intent.crop_max_w", 600);
        int maxHeight = intent.getIntExtra("intent.crop_max_h", 600);
        String fileName = intent.getStringExtra("intent.crop_filename");
        Uri result = crop(intent.getData(), shape, maxWidth, maxHeight, fileName == null ? "crop.jpg" : fileName);
        if (result == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().setData(result));
        }
        finish();
    }

    private Uri crop(Uri source, int shape, int maxWidth, int maxHeight, String fileName) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        float ratio = shape == 1 ? 1f : (float) maxWidth / maxHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = Math.min(width, Math.round(height * ratio));
        int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        float scale = Math.min(1f, Math.min((float) maxWidth / cropWidth, (float) maxHeight / cropHeight));
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                Math.max(1, Math.round(cropHeight * scale)), true);
        File file = new File(getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
