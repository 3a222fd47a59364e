package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Пользователь кассового сервера; roles holds the cash-server role codes.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CsUser implements Serializable {
    private String userName;
    private String password;
    private List<String> roles;
}
