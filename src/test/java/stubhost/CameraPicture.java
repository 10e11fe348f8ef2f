package stubhost;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The host camera for tests: Robolectric's camera hands an empty picture to takePicture and never
 * ends a focus run; this one hands a real JPEG (a 640x480 frame with a face-coloured oval) and
 * reports each focus run as done on the main looper.
 */
@Implements(Camera.class)
public class CameraPicture extends ShadowCamera {

    public static final byte[] JPEG = jpeg();
    /** What the next pictures hold; a test sets it empty for a camera that delivers nothing. */
    public static byte[] picture = JPEG;

    @RealObject
    private Camera camera;

    @Implementation
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(picture.clone(), camera);
    }

    private static byte[] jpeg() {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 480);
        g.setColor(new Color(0xE0AC69));
        g.fillOval(220, 100, 200, 260);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
