package su.obvaza.loyalty.api.models.cards;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Date;

import lombok.Data;

/**
 * Пользователь СКО
 */
@Data
public class Client {
    /**
     * Номер клиента
     */
    private String idclient;
    /**
     * Имя
     */
    private String name;
    /**
     * Фамилия
     */
    private String lastname;
    /**
     * Отчество
     */
    private String patronymic;
    /**
     * Примечание
     */
    private String text;
    /**
     * Пол
     */
    private Integer sex;
    /**
     * Дата рождения
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date birthday;
    /**
     * Памятная дата 1
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date specialdate1;
    /**
     * Памятная дата 2
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date specialdate2;
    /**
     * Памятная дата 3
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date specialdate3;
    /**
     * Описание памятной даты 1
     */
    private String specialdate1name;
    /**
     * Описание памятной даты 2
     */
    private String specialdate2name;
    /**
     * Описание памятной даты 3
     */
    private String specialdate3name;
    /**
     * Почтовый индекс
     */
    private String zipcode;
    /**
     * Адрес физический
     */
    private String address;
    /**
     * Эл. почта
     */
    private String email;
    /**
     * URL пользователя
     */
    private String webpage;
    /**
     * Телефонный номер
     */
    private String phonenumber;
    /**
     * ИНН
     */
    private String inn;
    /**
     * Удостоверение личности
     */
    private String document;
    /**
     * ОКПО
     */
    private String okpo;
    /**
     * ОКПД
     */
    private String okpd;
    /**
     * Род занятий
     */
    private String occupation;
    /**
     * Количество детей
     */
    private Integer childrencount;
    /**
     * Дополнительно
     */
    private String extendedoptions;
    /**
     * Кодовое слово
     */
    private String codeword;
    /**
     * Сеть (юникод)
     */
    private String userid;
    /**
     * Группа компаний
     */
    @JsonProperty("organizationcode")
    private String organizationCode;
    /**
     * Скидка на подписку
     */
    private Integer subscriptionadj;
    /**
     * Опции на рассылку CRM
     */
    private Integer options;
    /**
     * Контактная информация
     */
    private Integer communications;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash only fields that equals compares, or equal clients could get different hashes. With
        // idclient "1" the result is 31 * 1 + 49 = 80.
        result = prime * result + ((idclient == null) ? 0 : idclient.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Client.
        if (getClass() != obj.getClass())
            return false;
        Client other = (Client) obj;
        // Two clients that both lack an idclient count as equal and collapse into one entry in a
        // set or map.
        if (idclient == null) {
            if (other.idclient != null)
                return false;
        } else if (!idclient.equals(other.idclient))
            return false;
        return true;
    }
}
