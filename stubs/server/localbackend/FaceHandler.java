// Stand-in for the app's face-reading service (Handler.ashx: MLYC, DXYC, FQXYC, AGEYC, SCOREYC, CareerFaceTest, MLLH, MoneyFaceTest; FaceImage.ashx).
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import localbackend.LocalBackend.Part;
import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Answers the face screens (ui/facemeasure FaceHttpUtils, ui/faceRecognition IDUtils + OkHttpUtils.postForm):
 * POST /Handler.ashx?p=... with the photos as multipart files img1 (and img2 for couples). p is
 * Base64 of AES/CBC/PKCS5 over "key=<app key>&type=T&..." (key: the app key's UTF-8 bytes padded
 * to 32, iv "YOUR_IV_16_CHARS"), as CryptLib writes it; a wrong key is refused (403).
 * The answer is the JSON MeasureBean reads, computed from each photo's pixels: skin-coloured
 * regions (on a grid of about 96 cells a side) at least wh pixels wide and face-shaped are the
 * faces (face_num, face_rect left/top/width/height in the photo's pixels); each face's
 * brightness, ruddiness, evenness, left-right likeness and shape give its age, gender and
 * beauty score and pick the reading's sentences from data/face.json. img1 goes to Rows and
 * Rows_img1, img2 to Rows1 and Rows_img2. Photos are kept in table "facePhotos" (id -> bytes)
 * and served back by GET /FaceImage.ashx?id=N, the address Rows_img1/2 name.
 */
public class FaceHandler implements LocalBackend.Route {
    private static final String APP_KEY = "key=FaceLocal.Svc";
    private static final String IV = "YOUR_IV_16_CHARS";
    private static final AtomicInteger nextId = new AtomicInteger();
    private final ConcurrentMap<String, byte[]> photos = LocalBackend.table("facePhotos");

    @Override
    public Reply handle(Request r) throws Exception {
        if (r.is("/FaceImage.ashx")) {
            byte[] photo = photos.get(r.param("id", ""));
            return photo == null ? Reply.status(404, "no photo") : Reply.bytes(photo, "image/jpeg");
        }
        if (!r.is("/Handler.ashx") || r.param("p") == null) {
            return null;
        }
        Map<String, String> q = query(decrypt(r.param("p")));
        if (!APP_KEY.equals("key=" + q.get("key"))) {
            return Reply.status(403, "unknown app");
        }
        String type = q.getOrDefault("type", "");
        int minWidth = parseInt(q.get("wh"), 1);
        JsonObject texts = new Gson().fromJson(LocalBackend.data("face.json"), JsonObject.class);
        JsonObject out = new JsonObject();
        out.addProperty("ResultCode", "1");
        out.addProperty("Message", "");
        List<Face> faces = null, faces1 = null;
        for (String name : new String[]{"img1", "img2"}) {
            Part part = r.parts.get(name);
            if (part == null) {
                continue;
            }
            String id = String.valueOf(nextId.incrementAndGet());
            photos.put(id, part.data);
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(part.data));
            List<Face> found = image == null ? new ArrayList<>() : findFaces(image, minWidth);
            boolean first = name.equals("img1");
            out.add(first ? "Rows" : "Rows1", rows(found));
            out.addProperty(first ? "Rows_img1" : "Rows_img2", r.origin() + "/FaceImage.ashx?id=" + id);
            if (first) {
                faces = found;
            } else {
                faces1 = found;
            }
        }
        if (faces == null) {
            return Reply.status(400, "no photo");
        }
        Face f = faces.isEmpty() ? new Face() : faces.get(0);
        switch (type) {
            case "MLYC":
                for (String field : new String[]{"character", "career", "love", "money", "attention"}) {
                    out.addProperty(field, pick(texts, field, f.measure(field)));
                }
                break;
            case "DXYC": {
                int month = parseInt(part(q.get("date"), 1), 1), hour = parseInt(q.get("hour"), 0);
                out.addProperty("confidence", String.valueOf(50 + (f.likeness * 30 + f.ruddy / 4 + month + hour) % 49));
                out.addProperty("familyFace", pick(texts, "marriage", f.measure("love") + ("男".equals(q.get("sex")) ? 1 : 0))
                        + "#" + pick(texts, "marriageTime", month + hour));
                break;
            }
            case "FQXYC": {
                Face g = faces1 == null || faces1.isEmpty() ? new Face() : faces1.get(0);
                int distance = Math.abs(f.bright - g.bright) + Math.abs(f.ruddy - g.ruddy) + Math.abs(f.shape - g.shape);
                out.addProperty("confidence", String.valueOf(Math.max(40, 99 - distance / 3)));
                out.addProperty("familyFace", pick(texts, "couple", distance / 10) + "#" + pick(texts, "coupleAdvice", f.even + g.even));
                break;
            }
            case "CareerFaceTest":
                for (String field : new String[]{"plifeCareer", "plevel", "pgoodJob", "pnotice"}) {
                    out.addProperty(field, pick(texts, field, f.measure(field)));
                }
                break;
            case "MLLH":
                for (String field : new String[]{"plifeLove", "prightMan", "pmarryTime", "phusband", "psearchWay"}) {
                    out.addProperty(field, pick(texts, field, f.measure(field)));
                }
                break;
            case "MoneyFaceTest":
                for (String field : new String[]{"psalary", "plifeMoney", "pinvestment", "pcarHouse", "pchange"}) {
                    out.addProperty(field, pick(texts, field, f.measure(field)));
                }
                break;
            case "AGEYC":
            case "SCOREYC":
                JsonArray number = new JsonArray(), explain = new JsonArray();
                for (Face face : faces) {
                    number.add(face.score);
                    explain.add(pick(texts, "beauty", face.score / 10));
                }
                out.addProperty("IntNub", faces.size());
                out.add("number", number);
                out.add("explain", explain);
                break;
            default:
                return Reply.status(400, "unknown type " + type);
        }
        return Reply.json(out.toString());
    }

    /** One face: its box in the photo and its measures (0-255 scales unless said). */
    static final class Face {
        int left, top, width, height;
        /** mean brightness; mean red over green; evenness (low texture, 0-100); left-right likeness (0-100); height/width x 100 */
        int bright = 128, ruddy = 40, even = 50, likeness = 50, shape = 130;
        int age = 30, gender = 1, score = 60;

        int measure(String field) {
            switch (field.hashCode() & 3) {
                case 0:
                    return shape / 8 + field.length();
                case 1:
                    return bright / 16 + ruddy / 8;
                case 2:
                    return even / 7 + likeness / 9;
                default:
                    return ruddy / 5 + shape / 12 + field.length();
            }
        }
    }

    /** The faces of a photo, largest first. */
    static List<Face> findFaces(BufferedImage image, int minWidth) {
        int w = image.getWidth(), h = image.getHeight();
        int cell = Math.max(1, Math.max(w, h) / 96);
        int cols = w / cell, rows = h / cell;
        int[][] rgb = new int[rows][cols];
        boolean[][] skin = new boolean[rows][cols];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                long r = 0, g = 0, b = 0;
                for (int dy = 0; dy < cell; dy++) {
                    for (int dx = 0; dx < cell; dx++) {
                        int p = image.getRGB(x * cell + dx, y * cell + dy);
                        r += (p >> 16) & 255;
                        g += (p >> 8) & 255;
                        b += p & 255;
                    }
                }
                int n = cell * cell;
                int cr = (int) (r / n), cg = (int) (g / n), cb = (int) (b / n);
                rgb[y][x] = (cr << 16) | (cg << 8) | cb;
                int max = Math.max(cr, Math.max(cg, cb)), min = Math.min(cr, Math.min(cg, cb));
                skin[y][x] = cr > 95 && cg > 40 && cb > 20 && max - min > 15 && Math.abs(cr - cg) > 15 && cr > cg && cr > cb;
            }
        }
        List<Face> faces = new ArrayList<>();
        boolean[][] seen = new boolean[rows][cols];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                if (!skin[y][x] || seen[y][x]) {
                    continue;
                }
                List<int[]> region = new ArrayList<>();
                List<int[]> stack = new ArrayList<>();
                stack.add(new int[]{x, y});
                seen[y][x] = true;
                int x0 = x, x1 = x, y0 = y, y1 = y;
                while (!stack.isEmpty()) {
                    int[] c = stack.remove(stack.size() - 1);
                    region.add(c);
                    x0 = Math.min(x0, c[0]);
                    x1 = Math.max(x1, c[0]);
                    y0 = Math.min(y0, c[1]);
                    y1 = Math.max(y1, c[1]);
                    int[][] next = {{c[0] + 1, c[1]}, {c[0] - 1, c[1]}, {c[0], c[1] + 1}, {c[0], c[1] - 1}};
                    for (int[] m : next) {
                        if (m[0] >= 0 && m[1] >= 0 && m[0] < cols && m[1] < rows && skin[m[1]][m[0]] && !seen[m[1]][m[0]]) {
                            seen[m[1]][m[0]] = true;
                            stack.add(m);
                        }
                    }
                }
                int bw = x1 - x0 + 1, bh = y1 - y0 + 1;
                double aspect = bh / (double) bw;
                if (region.size() * 100 < rows * cols * 3 / 2 || bw * cell < minWidth || aspect < 0.6 || aspect > 2.5
                        || region.size() * 2 < bw * bh) {
                    continue;
                }
                faces.add(measure(rgb, region, x0, y0, bw, bh, cell));
            }
        }
        faces.sort((a, b) -> b.width * b.height - a.width * a.height);
        return faces.size() > 5 ? faces.subList(0, 5) : faces;
    }

    private static Face measure(int[][] rgb, List<int[]> region, int x0, int y0, int bw, int bh, int cell) {
        Face f = new Face();
        f.left = x0 * cell;
        f.top = y0 * cell;
        f.width = bw * cell;
        f.height = bh * cell;
        long bright = 0, ruddy = 0, texture = 0, mirror = 0;
        for (int[] c : region) {
            int p = rgb[c[1]][c[0]];
            bright += luma(p);
            ruddy += Math.max(0, ((p >> 16) & 255) - ((p >> 8) & 255));
            int right = c[0] + 1 < rgb[0].length ? rgb[c[1]][c[0] + 1] : p;
            texture += Math.abs(luma(p) - luma(right));
            int mx = x0 + (x0 + bw - 1 - c[0]);
            mirror += Math.abs(luma(p) - luma(rgb[c[1]][Math.max(0, Math.min(rgb[0].length - 1, mx))]));
        }
        int n = region.size();
        f.bright = (int) (bright / n);
        f.ruddy = (int) (ruddy / n);
        f.even = Math.max(0, 100 - (int) (texture * 4 / n));
        f.likeness = Math.max(0, 100 - (int) (mirror * 2 / n));
        f.shape = bh * 100 / bw;
        f.age = Math.max(3, Math.min(90, 18 + (100 - f.even) / 2 + Math.abs(f.bright - 170) / 6 + f.shape / 20));
        f.gender = f.ruddy > 60 || f.shape < 120 ? 0 : 1;
        f.score = Math.max(40, Math.min(99, 45 + f.likeness / 3 + f.even / 5 + f.bright / 25));
        return f;
    }

    private static int luma(int p) {
        return (((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000;
    }

    private static JsonObject rows(List<Face> faces) {
        JsonObject rows = new JsonObject();
        JsonArray rect = new JsonArray(), gender = new JsonArray(), age = new JsonArray();
        for (Face f : faces) {
            rect.add(f.left);
            rect.add(f.top);
            rect.add(f.width);
            rect.add(f.height);
            gender.add(f.gender);
            age.add(f.age);
        }
        rows.addProperty("face_num", faces.size());
        rows.add("face_rect", rect);
        rows.add("gender", gender);
        rows.add("age", age);
        return rows;
    }

    private static String pick(JsonObject texts, String field, int measure) {
        JsonArray list = texts.getAsJsonArray(field);
        return list.get(Math.floorMod(measure, list.size())).getAsString();
    }

    private static String decrypt(String p) throws Exception {
        byte[] key = new byte[32];
        byte[] k = APP_KEY.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(k, 0, key, 0, Math.min(k.length, 32));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(p)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String text) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return q;
    }

    private static String part(String date, int index) {
        String[] parts = date == null ? new String[0] : date.split("-");
        return parts.length > index ? parts[index] : null;
    }

    private static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return otherwise;
        }
    }
}
