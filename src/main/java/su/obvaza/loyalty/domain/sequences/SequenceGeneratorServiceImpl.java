package su.obvaza.loyalty.domain.sequences;

import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.FindAndModifyOptions;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Сервис для получения следующего значения в последовательности.
 */
@Service
public class SequenceGeneratorServiceImpl implements SequenceGeneratorService {

  private static final Logger log = LoggerFactory.getLogger(SequenceGeneratorServiceImpl.class);

  private static final Integer SEQ_CATALOG_START = 100000;

  private MongoOperations mongoOperations;

  @Autowired
  public SequenceGeneratorServiceImpl(MongoOperations mongoOperations) {
    this.mongoOperations = mongoOperations;
  }


  @Override
  public Integer generateSequence(String seqName) {
    return generateSequence(seqName, null, null);
  }

  /**
   * Увеличивает номер в последовательности, пока не найдётся ключ, не занятый в соответствующих коллекциях.
   */
  @Override
  public Integer generateSequence(String seqName, String uniqueField, Set<Class> tables) {
    log.trace("Generating a unique key for sequence {}", seqName);

    // Starts at -1 so the first pass counts as 0; the loop makes at most Integer.MAX_VALUE
    // attempts.
    Integer count = -1;
    DatabaseSequence counter = null;

    //repeat until the key has no collisions
    while (((count = count + 1) < Integer.MAX_VALUE)) {
      // query to search by sequence
      Query query = Query.query(Criteria.where("_id").is(seqName));

      // update a counter by one
      Update update = new Update().inc("seq", 1);

      /* This field is needed for two cases:
       * - the sequence reached its maximum or fell below its start
       * - it is necessary for the "SEQUENCE_CATALOG" sequence to start with 100_000
       */
      Integer beginSequence = seqName.equals(SequenceNames.SEQUENCE_CATALOG) ? SEQ_CATALOG_START : 1;

      // look for the value and update it
      counter = mongoOperations.findAndModify(
          query, update, FindAndModifyOptions.options().returnNew(true).upsert(true), DatabaseSequence.class);

      //back to the beginning
      if (counter.getSeq().intValue() == Integer.MAX_VALUE ||
       counter.getSeq().intValue() < beginSequence.intValue())
      {
        // The caller gets the start value while the stored counter is set one past it. For the
        // catalog sequence, this call returns 100000 and stores 100001.
        counter.setSeq(beginSequence);
        mongoOperations.updateFirst(Query.query(Criteria.where("_id").is(seqName)),
            new Update().set("seq", ++beginSequence), DatabaseSequence.class);
      }

      // Number tried this pass; a collision sends the loop round for the next one.
      Integer id = counter.getSeq();

      //without checking on uniqueness
      if (StringUtils.isEmpty(uniqueField) && isUniqueById(mongoOperations, id, seqName)
       ||
       //we are looking for uniqueness in the specified tables
       StringUtils.isNotEmpty(uniqueField) && isUniqueByField(mongoOperations, id, uniqueField, tables, seqName))
      {
        // Stop at the first number found in none of the checked collections.
        break;
      }
    }

    Integer result =  !Objects.isNull(counter)? counter.getSeq() : 1;
    log.trace("A unique key has been generated for the sequence {}. Key: {}", seqName, result);

    return result;
  }

  /**
   * seqName must be a key of SequenceNames.uniformClasses. The number is matched as a String _id
   * in every mapped class.
   */
  private boolean isUniqueById(MongoOperations mongoOperations, Integer id, String seqName) {
    return SequenceNames.uniformClasses.get(seqName).stream().allMatch(clazz ->
        mongoOperations.findById(String.valueOf(id), clazz) == null
    );
  }

  /**
   * tables must be non-null here. The number is compared as a String against uniqueField in each
   * class.
   */
  private boolean isUniqueByField(MongoOperations mongoOperations, Integer id, String uniqueField,
                                  Set<Class> tables, String seqName)
  {
    return tables.stream().allMatch(clazz ->
        CollectionUtils.isEmpty(mongoOperations.find(
            new Query().addCriteria(Criteria.where(uniqueField).is(String.valueOf(id))), clazz))
    );
  }

}
