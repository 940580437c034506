/*
 * Stand-in backend (not part of the app): the image hosts. Every poster, banner, logo or category
 * picture the app asks for (a path with an image file name) gets a small PNG filled with one colour
 * taken from the name, so each picture shows and two pictures can be told apart.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public final class Images {

    public void routes(Http.Router router) {
        router.add("GET", "/(.*\\.(?:jpe?g|png|webp|gif))(?:/.*)?", this::image);
    }

    private void image(Http.Call call) throws IOException {
        BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
        // A mid-tone from the name's hash: no two names share it often, and text stays readable.
        int hash = call.path(1).hashCode();
        int rgb = 0x404040 | (hash & 0x7f7f7f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        call.bytes(200, "image/png", out.toByteArray());
    }
}
