/*
 * Spring Data MongoDB document stored in the countersToUnload collection that holds only an id and
 * a counter name. Lombok supplies the accessors, a builder and both constructors.
 */
package su.obvaza.loyalty.api.models;

import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "countersToUnload")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CounterToUnload {

	@Id
	private String id;
	private String counterName;
	
}
