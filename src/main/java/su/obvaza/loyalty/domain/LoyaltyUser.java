package su.obvaza.loyalty.domain;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder(toBuilder = true, builderClassName = "LoyaltyUserBuilder")
@AllArgsConstructor
@NoArgsConstructor
@ToString(exclude = {"password"})
public class LoyaltyUser
{

    private String  uid;
    private String  userName;
    private String  password;
    private List<LoyaltyUserRole> roles;              //Может принадлежать нескольким ролям
    private List<RightsSection>   rightsSectionsUser; //Если null - значит пользователю доступны все настройки

    private List<String> permissionRoles;             //Список для вновь создаваемых ролей

}
