// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.util;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum LicenceErrorCode {
    OK("Лицензия действительна"),
    LICENCE_FILE_EMPTY("Файл лицензии пуст или отсутствует"),
    INVALID_LICENCE("Лицензия недействительна"),
    OVERDUE_LICENCE("Срок действия лицензии истёк"),
    BUILD_DATE_EXPIRED("Истёк допустимый срок для даты сборки продукта");

    private final String errorText;
}
