// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class LicenceFileUtil {

    private LicenceFileUtil() {
    }

    /** The file text, or "" when there is no readable file (never null). */
    public static String getLicenceFromFile(String path) {
        Path file = Paths.get(path);
        try {
            return Files.isReadable(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveLicenceFile(String data, String path) {
        throw new UnsupportedOperationException("Сохранение лицензии недоступно: библиотека лицензий отсутствует");
    }
}
