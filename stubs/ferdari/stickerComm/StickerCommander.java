// Stand-in for the StickerCommander library (ferdari.stickerComm): keeps the app's WhatsApp sticker
// packs as JSON files (one per pack identifier) in the app's files dir: pack details and the Uris
// of its stickers.
package ferdari.stickerComm;

import android.net.Uri;

import anywheresoftware.b4a.BA;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StickerCommander {
    private static File packFile(BA ba, String identifier) {
        File dir = new File(ba.context.getFilesDir(), "sticker_packs");
        dir.mkdirs();
        return new File(dir, identifier + ".json");
    }

    private static JSONObject read(BA ba, String identifier) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(packFile(ba, identifier).toPath()), StandardCharsets.UTF_8));
    }

    private static void write(BA ba, String identifier, JSONObject pack) throws IOException {
        Files.write(packFile(ba, identifier).toPath(), pack.toString().getBytes(StandardCharsets.UTF_8));
    }

    public boolean StickerPackExists(BA ba, String identifier) {
        return packFile(ba, identifier).exists();
    }

    public void DeletePack(BA ba, String identifier) {
        packFile(ba, identifier).delete();
    }

    /** Creates (or replaces) the pack identifier with no stickers. */
    public void CreatePack(BA ba, String name, String publisher, Uri trayImage, String identifier, boolean flag1,
                           String imageDataVersion, String website, boolean flag2) throws IOException, JSONException {
        JSONObject pack = new JSONObject();
        pack.put("identifier", identifier);
        pack.put("name", name);
        pack.put("publisher", publisher);
        pack.put("tray_image", String.valueOf(trayImage));
        pack.put("image_data_version", imageDataVersion);
        pack.put("publisher_website", website);
        pack.put("flag1", flag1);
        pack.put("flag2", flag2);
        pack.put("stickers", new JSONArray());
        write(ba, identifier, pack);
    }

    public void AddStickerToPack(BA ba, Uri sticker, String identifier) throws IOException, JSONException {
        JSONObject pack = read(ba, identifier);
        pack.getJSONArray("stickers").put(String.valueOf(sticker));
        write(ba, identifier, pack);
    }
}
