/*
 * Maps to the MongoDB collection countersToUnload; Lombok generates getters, setters, equals,
 * hashCode, toString, both constructors and a builder over id and counterName.
 */
package su.obvaza.loyalty.domain;

import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "countersToUnload")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CounterToUnload {

   @Id
   private String id;
   private String counterName;
}
