/*
 * Declares MapStruct conversions from the licence domain's error code and response to this
 * package's API types; INSTANCE is resolved through Mappers.getMapper.
 */
package su.obvaza.loyalty.api.models.licence;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

import su.obvaza.loyalty.api.annotations.DeleteMapper;

@Mapper
@DeleteMapper
public interface LicenceMapper {

    LicenceMapper INSTANCE = Mappers.getMapper(LicenceMapper.class);

    LoyaltyLicenceError map(su.obvaza.loyalty.licence.domain.LoyaltyLicenceError licenceErrorCode);
    LicenceResponse map(su.obvaza.loyalty.licence.domain.LicenceResponse licenceResponse);
}
