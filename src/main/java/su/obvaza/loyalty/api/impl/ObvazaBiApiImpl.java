/*
 * Reads segment data from ObvazaBiRestService and converts it to API objects. Each SegmentInfo
 * becomes a SegmentGroup holding its name and description, and the strings returned for a group's
 * name become Segment objects. @SneakyThrows on both reads lets checked exceptions from the
 * service propagate undeclared.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Collection;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import lombok.SneakyThrows;
import su.obvaza.loyalty.api.IObvazaBiApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.bi.Segment;
import su.obvaza.loyalty.api.models.bi.SegmentGroup;
import su.obvaza.loyalty.service.impl.ObvazaBiRestService;
import su.obvaza.loyalty.service.impl.rest.api.model.SegmentInfo;

@Service
@ExceptionWrap
public class ObvazaBiApiImpl implements IObvazaBiApi {
    @Autowired
    private ObvazaBiRestService obvazaBiRestService;
    @Override
    public boolean isAccessServer() {
        return obvazaBiRestService.isAccessServer();
    }

    @Override
    @SneakyThrows
    public Collection<SegmentGroup> getSegmentGroups() {
        Collection<SegmentInfo> infos = obvazaBiRestService.getSegmentInfos();
        return infos.
                stream().
                map(info -> new SegmentGroup(info.getName(), info.getDescription())).
                collect(Collectors.toList());
    }

    @Override
    @SneakyThrows
    public Collection<Segment> getSegmentsIntoGroup(SegmentGroup group) {
        // Only the group's name is sent; its description plays no part in the lookup.
        Collection<String> segments = obvazaBiRestService.getSectionsBySegment(group.getName());
        return segments.stream().map(Segment::new).collect(Collectors.toList());
    }
}
